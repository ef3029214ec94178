/*
 * Plain JUnit tests of ThemeCatalogA and ThemeCatalogB; no Robolectric is needed because the
 * catalogs are built from fixed resource ids. Each catalog is built twice and only the second
 * result is checked. The test therefore proves that repeated builds return the same sized array in
 * the same order instead of adding to earlier results.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ThemeCatalogTest {

    /**
     * Every entry checked here uses one audio id for both audio fields, so a single value is
     * compared against both.
     */
    private static void assertEntry(ThemeEntry entry, int firstImage, int secondImage, int audio) {
        assertEquals(firstImage, entry.firstImage);
        assertEquals(secondImage, entry.secondImage);
        assertEquals(audio, entry.firstAudio);
        assertEquals(audio, entry.secondAudio);
    }

    @Test
    public void catalogsHoldTheirEntriesInInsertionOrder() {
        ThemeCatalogA.buildThemes();
        ThemeEntry[] a = ThemeCatalogA.buildThemes();
        assertEquals(48, a.length);
        assertEntry(a[0], 2131165590, 2131165591, 2131755017);
        // Entry 24 holds entry 0's two images swapped, with the same audio.
        assertEntry(a[24], 2131165591, 2131165590, 2131755017);
        assertEntry(a[47], 2131165587, 2131165586, 2131755093);

        ThemeCatalogB.buildThemes();
        ThemeEntry[] b = ThemeCatalogB.buildThemes();
        assertEquals(72, b.length);
        assertEntry(b[0], 2131165456, 2131165483, 2131755010);
        assertEntry(b[26], 2131165530, 2131165531, 2131755026);
        assertEntry(b[36], 2131165482, 2131165483, 2131755010);
        assertEntry(b[71], 2131165549, 2131165548, 2131755035);
    }
}
