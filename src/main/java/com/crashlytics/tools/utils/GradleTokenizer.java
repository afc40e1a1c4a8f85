/*
 * Splits Gradle build script text into tokens and reads quoted string literals out of it. A
 * one-token lookahead is kept: cacheNext scans ahead from the end of the previous token, peek
 * returns that token, and next hands it out and scans the following one. Each token is a
 * contiguous slice that includes its leading whitespace, so tokens follow one another with no
 * gaps. extractString uses next to find an opening quote, then scans the raw text itself and calls
 * setPosition to restart tokenizing after the closing quote.
 */
package com.crashlytics.tools.utils;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

public class GradleTokenizer {

    /**
     * String delimiters that extractString recognizes; matches compares a whole trimmed token with
     * the delimiter text exactly.
     */
    public enum QuoteType {
        SINGLE_QUOTES("'"), DOUBLE_QUOTES("\""), TRIPLE_QUOTES("\"\"\"");
        private String _quoteString;

        QuoteType(String quoteString) {
            _quoteString = quoteString;
        }

        public boolean matches(String string) {
            return _quoteString.equals(string);
        }
    }

    /**
     * Checked front to back and the first match wins, so triple quotes come before the single
     * double quote and an opening """ becomes one token. A lone "/" is not listed and stays inside
     * word tokens.
     */
    private static final String[] SPECIAL_TOKENS = new String[]{"[", "]", "{", "}", "//", "/*", "*/", ".", "=", "\"\"\"", "\"", "'"};

    private final String _data;
    /**
     * Where the lookahead token ends, which is where the next scan begins.
     */
    private int _cachedCurrentPosition = 0;
    /**
     * Length of a special token found right after a word token; it is left pending so the next
     * scan emits it as its own token.
     */
    private int _cachedNumToIncludeInNextToken = 0;
    private int  _currentNumToIncludeInNextToken = 0;
    private String _cachedNext = null;
    /**
     * End of the token last returned by next, which is also where the cached lookahead starts.
     */
    private int _currentPosition = 0;

    public GradleTokenizer(String data) {
        _data = data;
        reset();
    }

    public static GradleTokenizer create(File file) throws IOException {
        return new GradleTokenizer(FileUtils.fileToString(file));
    }

    public int getPosition() {
        return _currentPosition;
    }

    public String getContents() {
        return _data;
    }

    public void reset() {
        setPosition(0);
    }

    /**
     * Drops any pending special-token count and rescans, so tokens restart exactly at index.
     */
    public void setPosition(int index) {
        _cachedCurrentPosition = index;
        _cachedNumToIncludeInNextToken = 0;
        _currentPosition = index;
        _currentNumToIncludeInNextToken = 0;
        cacheNext();
    }

    public String peek() {
        return _cachedNext;
    }

    public String next() {
        String result = _cachedNext;
        _currentPosition = _cachedCurrentPosition;
        _currentNumToIncludeInNextToken = _cachedNumToIncludeInNextToken;
        cacheNext();
        return result;
    }

    // Scans the next token (leading whitespace included); special tokens are emitted on their own.
    public void cacheNext() {
        int cachedStartingPosition = _cachedCurrentPosition;
        boolean matchedPreSpaceToken = false;
        outerloop:
        while(true) {
            // For a = "x" the tokens are "a", " =", " \"", "x", "\"", then null: the quote after x
            // ends the word, and its length is consumed first on the next call.
            if(_cachedNumToIncludeInNextToken > 0) {
                --_cachedNumToIncludeInNextToken;
                ++_cachedCurrentPosition;
                if(_cachedNumToIncludeInNextToken == 0) break;  // special token fully consumed
                continue;
            }
            if (!(_data.length() > _cachedCurrentPosition)) {
                break;
            }
            if(Character.isWhitespace(_data.charAt(_cachedCurrentPosition))) {
                if(matchedPreSpaceToken) break;
                ++_cachedCurrentPosition;
                continue;
            }
            for(String specialToken : SPECIAL_TOKENS) {
                int tokenLength = specialToken.length();
                // Same as position + length <= data length, so substring stays inside the data.
                if(_data.length() + 1 > _cachedCurrentPosition + tokenLength
                    && _data.substring(_cachedCurrentPosition, _cachedCurrentPosition + tokenLength).equals(specialToken)) {
                    _cachedNumToIncludeInNextToken = tokenLength;
                    if(matchedPreSpaceToken) break outerloop;
                    continue outerloop;
                }
            }
            ++_cachedCurrentPosition;
            matchedPreSpaceToken = true;
        }
        // An empty scan happens only at the end of the data, so null marks the end; trailing
        // whitespace still forms its own token.
        if(_cachedCurrentPosition - cachedStartingPosition == 0) {
            _cachedNext = null;
        } else {
            _cachedNext = _data.substring(cachedStartingPosition, _cachedCurrentPosition);
        }
    }

    public String extractString() {
        // Tokens carry leading whitespace, so it is trimmed before matching a quote. At the end of
        // the data there is no token, and so no string.
        String prev = next();
        if(prev == null) {
            return null;
        }
        prev = prev.trim();
        QuoteType quoteType = null;
        if(QuoteType.DOUBLE_QUOTES.matches(prev)) {
            quoteType = QuoteType.DOUBLE_QUOTES;
        }
        else if(QuoteType.SINGLE_QUOTES.matches(prev)) {
            quoteType = QuoteType.SINGLE_QUOTES;
        }
        else if(QuoteType.TRIPLE_QUOTES.matches(prev)) {
            quoteType = QuoteType.TRIPLE_QUOTES;
        }
        else {
            // The non-quote token has already been consumed by next.
            return null;
        }
        // next left the position just past the opening quote.
        int startPosition = _currentPosition;
        int endPosition = 0;

        boolean isPreviousCharacterBackslash = false;
        int i;
        for(i = _currentPosition; i < _data.length(); ++i) {
            char indexChar = _data.charAt(i);

            // A backslash makes the following character literal, so an escaped quote never closes
            // the string.
            if(isPreviousCharacterBackslash) {
                isPreviousCharacterBackslash = false;
                continue;
            }
            else {
                isPreviousCharacterBackslash = false;

                if(indexChar == '\'' && QuoteType.SINGLE_QUOTES.equals(quoteType)) {
                    ++endPosition;
                    ++i;
                    break;
                }
                else if(indexChar == '"' && QuoteType.DOUBLE_QUOTES.equals(quoteType)) {
                    ++endPosition;
                    ++i;
                    break;
                }
                else if(indexChar == '"' && QuoteType.TRIPLE_QUOTES.equals(quoteType)) {
                    ++endPosition;
                    if(endPosition == 3) {
                        ++i;
                        break;
                    }
                }
                else {
                    endPosition = 0;
                    if(indexChar == '\\') {
                        isPreviousCharacterBackslash = true;
                    }
                }
            }
        }
        // For 'a\'b' this returns a\'b. With no closing quote, the rest of the data is returned.
        // The tokenizer goes on after the closing quote.
        setPosition(i);
        return _data.substring(startPosition, i - endPosition);
    }

    public String[] tokenize() {
        // The tokens concatenated rebuild the data from the current position, and the tokenizer is
        // left at the end.
        List<String> tokens = new LinkedList<String>();
        for(String token = next(); token != null; token = next()) {
            tokens.add(token);
        }
        return tokens.toArray(new String[tokens.size()]);
    }
}
