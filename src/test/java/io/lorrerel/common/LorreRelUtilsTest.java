/*
 * Checks LorreRelUtils helpers: taking the id out of an encoded GraphQL id, mapping locale tags to
 * the server's language codes, and hashing with a fallback name for empty input.
 */
package io.lorrerel.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LorreRelUtilsTest {

    @Test
    public void graphQLIdsGiveTheDbId() {
        assertEquals("12", LorreRelUtils.getGraphQLId(LorreRelUtils.encode("Voided:12")));
        // Without a type the whole decoded text comes back.
        assertEquals("12", LorreRelUtils.getGraphQLId(LorreRelUtils.encode("12")));
    }

    @Test
    public void languageCodesFollowTheServersForm() {
        assertEquals("ko-KR", LorreRelUtils.getLanguageCode("ko-KR"));
        // Chinese regions map to a script: CN to Hans, HK to Hant.
        assertEquals("zh-Hans", LorreRelUtils.getLanguageCode("zh-CN"));
        assertEquals("zh-Hant", LorreRelUtils.getLanguageCode("zh-HK"));
        assertEquals("he", LorreRelUtils.getLanguageCode("iw"));
        // A tag the mapping does not recognise falls back to en.
        assertEquals("en", LorreRelUtils.getLanguageCode("a-b-c"));
    }

    @Test
    public void sha256FallsBackToTheNameForEmptyInput() {
        assertEquals("guest", LorreRelUtils.getSHA256("", "guest"));
        // The expected value is the SHA-256 of "abc" in lowercase hex.
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", LorreRelUtils.getSHA256("abc", "guest"));
    }
}
