/*
 * Checks how MYResponse turns raw reply bytes into callbacks by calling its onSuccess and
 * onFailure hooks directly, with Reply recording whether onResponse or onError was reached. A JSON
 * object becomes a BaseResponse, a top-level JSON array goes to onError, and a failed request
 * reports the throwable's message rather than the body.
 */
package com.gartevex.edaPathfinder.api;

import com.gartevex.edaPathfinder.model.BaseResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MYResponseTest {

    /**
     * Keeps the parsed object or the error message so that each test can assert which callback
     * ran.
     */
    private static class Reply extends MYResponse<BaseResponse> {
        BaseResponse response;
        String error;

        @Override
        public void onResponse(BaseResponse obj) {
            response = obj;
        }

        @Override
        public void onError(String error) {
            this.error = error;
        }
    }

    @Test
    public void aJsonObjectIsParsedIntoTheHandlersTypeAndAnythingElseIsAnError() {
        Reply reply = new Reply();
        // The JSON key msg ends up in the field message, and total stays the string "10" rather
        // than a number.
        reply.onSuccess(200, null, "{\"status\":true,\"msg\":\"Survey saved\",\"total\":\"10\"}".getBytes(StandardCharsets.UTF_8));
        assertTrue(reply.response.status);
        assertEquals("Survey saved", reply.response.message);
        assertEquals("10", reply.response.total);

        reply = new Reply();
        // A top-level array is refused even though its element alone would parse, so response
        // stays null and error is set.
        reply.onSuccess(200, null, "[{\"status\":true}]".getBytes(StandardCharsets.UTF_8));
        assertNull(reply.response);
        assertNotNull(reply.error);
    }

    @Test
    public void aFailedRequestReportsTheErrorsMessageNotThePage() {
        Reply reply = new Reply();
        // The body is an HTML error page, and the assertion shows that only the exception's
        // message reaches onError.
        reply.onFailure(500, null, "<html><body>Server error</body></html>".getBytes(StandardCharsets.UTF_8),
                new IOException("Internal Server Error"));
        assertEquals("Internal Server Error", reply.error);
    }
}
