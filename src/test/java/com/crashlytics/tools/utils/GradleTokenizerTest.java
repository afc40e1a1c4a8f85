/*
 * Pins GradleTokenizer down by example: tokenize splits text into tokens that each keep the
 * whitespace in front of them, next and peek walk those tokens, extractString reads a quoted value
 * starting at the next token, and create loads a whole file. A tokenizer keeps its position
 * between calls, so each check first calls next just often enough to stand before the quoted
 * token.
 */
package com.crashlytics.tools.utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class GradleTokenizerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void tokenizeSplitsOffSpecialTokensAndKeepsLeadingWhitespace() {
        // A line comment and a triple-quoted string, so the expected tokens show "//" and each
        // triple quote split off on their own.
        String gradle = "android {\n    compileSdkVersion 28 // api\n    name = \"\"\"x\"\"\"\n}";
        String[] tokens = new GradleTokenizer(gradle).tokenize();
        assertArrayEquals(new String[]{"android", " {", "\n    compileSdkVersion", " 28", " //", " api",
                "\n    name", " =", " \"\"\"", "x", "\"\"\"", "\n}"}, tokens);
        // Joined back, the tokens must give the exact input, so no space or newline is lost.
        assertEquals(gradle, String.join("", tokens));
    }

    @Test
    public void extractStringReadsEachKindOfQuoteFromTheNextToken() {
        GradleTokenizer tokenizer = new GradleTokenizer("version = \"1.0\" + 2");
        // These two calls step past "version" and " =".
        tokenizer.next();
        tokenizer.next();
        assertEquals("1.0", tokenizer.extractString());
        // tokenizing goes on after the closing quote
        assertEquals("version = \"1.0\"".length(), tokenizer.getPosition());
        assertEquals(" +", tokenizer.next());
        assertEquals(" 2", tokenizer.peek());

        // Single quotes around an escaped quote, triple quotes around a lone double quote, an
        // unclosed quote read to the end, and null when the next token is no quote or there is
        // none.
        assertEquals("a\\'b", afterFirstToken("name 'a\\'b' next"));
        assertEquals("tri\"ple", afterFirstToken("x \"\"\"tri\"ple\"\"\" y"));
        assertEquals("open", afterFirstToken("x 'open"));
        assertNull(afterFirstToken("x y"));
        assertNull(afterFirstToken("x"));
    }

    @Test
    public void createReadsTheWholeFile() throws Exception {
        File file = folder.newFile("build.gradle");
        Files.write(file.toPath(), "apply plugin: 'com.android.application'\n".getBytes(StandardCharsets.UTF_8));
        GradleTokenizer tokenizer = GradleTokenizer.create(file);
        assertEquals("apply plugin: 'com.android.application'\n", tokenizer.getContents());
        tokenizer.next();
        tokenizer.next();
        assertEquals("com.android.application", tokenizer.extractString());
    }

    /**
     * The quoted value after the first token of a fresh tokenizer, or null.
     */
    private static String afterFirstToken(String text) {
        GradleTokenizer tokenizer = new GradleTokenizer(text);
        tokenizer.next();
        return tokenizer.extractString();
    }
}
