/*
 * Builds a fixed table of ThemeEntry objects, each made from four integer arguments, and returns
 * it as an array in the order the entries are added. A single static method rebuilds the shared
 * list on every call and then copies it into a new array. The table has 48 entries in two halves
 * of 24. The second half repeats the first in the same order with the first two arguments swapped.
 */
package app.storage;

import java.util.ArrayList;

public abstract class ThemeCatalogA {
    /**
     * Holds the list built by the most recent buildThemes call and starts empty; other code in the
     * package sees it replaced after each call, not extended.
     */
    static ArrayList<ThemeEntry> entries = new ArrayList<ThemeEntry>();

    /**
     * Each call creates new ThemeEntry objects, so arrays from separate calls hold distinct
     * objects with matching arguments; the result depends only on the literals below, never on
     * earlier calls.
     */
    public static ThemeEntry[] buildThemes() {
        // Replacing the list rather than appending to it keeps repeated calls from growing the
        // table: without this line a second call would add to the list from the first and return
        // 96 entries.
        entries = new ArrayList<ThemeEntry>();
        // First half: in each of these 24 entries the second argument is one more than the first,
        // for example 2131165590 then 2131165591, and the third and fourth arguments are equal.
        entries.add(new ThemeEntry(2131165590, 2131165591, 2131755017, 2131755017));
        entries.add(new ThemeEntry(2131165592, 2131165593, 2131755042, 2131755042));
        entries.add(new ThemeEntry(2131165594, 2131165595, 2131755061, 2131755061));
        entries.add(new ThemeEntry(2131165596, 2131165597, 2131755066, 2131755066));
        entries.add(new ThemeEntry(2131165598, 2131165599, 2131755070, 2131755070));
        entries.add(new ThemeEntry(2131165600, 2131165601, 2131755092, 2131755092));
        entries.add(new ThemeEntry(2131165486, 2131165487, 2131755013, 2131755013));
        entries.add(new ThemeEntry(2131165488, 2131165489, 2131755014, 2131755014));
        entries.add(new ThemeEntry(2131165490, 2131165491, 2131755015, 2131755015));
        entries.add(new ThemeEntry(2131165496, 2131165497, 2131755021, 2131755021));
        entries.add(new ThemeEntry(2131165500, 2131165501, 2131755024, 2131755024));
        entries.add(new ThemeEntry(2131165504, 2131165505, 2131755037, 2131755037));
        entries.add(new ThemeEntry(2131165508, 2131165509, 2131755041, 2131755041));
        entries.add(new ThemeEntry(2131165512, 2131165513, 2131755044, 2131755044));
        entries.add(new ThemeEntry(2131165524, 2131165525, 2131755056, 2131755056));
        entries.add(new ThemeEntry(2131165528, 2131165529, 2131755059, 2131755059));
        entries.add(new ThemeEntry(2131165554, 2131165555, 2131755065, 2131755065));
        entries.add(new ThemeEntry(2131165562, 2131165563, 2131755073, 2131755073));
        entries.add(new ThemeEntry(2131165564, 2131165565, 2131755075, 2131755075));
        entries.add(new ThemeEntry(2131165566, 2131165567, 2131755076, 2131755076));
        entries.add(new ThemeEntry(2131165568, 2131165569, 2131755077, 2131755077));
        entries.add(new ThemeEntry(2131165572, 2131165573, 2131755079, 2131755079));
        entries.add(new ThemeEntry(2131165574, 2131165575, 2131755080, 2131755080));
        entries.add(new ThemeEntry(2131165586, 2131165587, 2131755093, 2131755093));
        // Second half: the k-th entry here mirrors the k-th entry of the first half with the first
        // two arguments swapped, so this line pairs with the first entry added, giving 2131165591
        // then 2131165590 with the same third and fourth values; an entry added to or removed from
        // one half needs its mirror in the other to keep this pairing.
        entries.add(new ThemeEntry(2131165591, 2131165590, 2131755017, 2131755017));
        entries.add(new ThemeEntry(2131165593, 2131165592, 2131755042, 2131755042));
        entries.add(new ThemeEntry(2131165595, 2131165594, 2131755061, 2131755061));
        entries.add(new ThemeEntry(2131165597, 2131165596, 2131755066, 2131755066));
        entries.add(new ThemeEntry(2131165599, 2131165598, 2131755070, 2131755070));
        entries.add(new ThemeEntry(2131165601, 2131165600, 2131755092, 2131755092));
        entries.add(new ThemeEntry(2131165487, 2131165486, 2131755013, 2131755013));
        entries.add(new ThemeEntry(2131165489, 2131165488, 2131755014, 2131755014));
        entries.add(new ThemeEntry(2131165491, 2131165490, 2131755015, 2131755015));
        entries.add(new ThemeEntry(2131165497, 2131165496, 2131755021, 2131755021));
        entries.add(new ThemeEntry(2131165501, 2131165500, 2131755024, 2131755024));
        entries.add(new ThemeEntry(2131165505, 2131165504, 2131755037, 2131755037));
        entries.add(new ThemeEntry(2131165509, 2131165508, 2131755041, 2131755041));
        entries.add(new ThemeEntry(2131165513, 2131165512, 2131755044, 2131755044));
        entries.add(new ThemeEntry(2131165525, 2131165524, 2131755056, 2131755056));
        entries.add(new ThemeEntry(2131165529, 2131165528, 2131755059, 2131755059));
        entries.add(new ThemeEntry(2131165555, 2131165554, 2131755065, 2131755065));
        entries.add(new ThemeEntry(2131165563, 2131165562, 2131755073, 2131755073));
        entries.add(new ThemeEntry(2131165565, 2131165564, 2131755075, 2131755075));
        entries.add(new ThemeEntry(2131165567, 2131165566, 2131755076, 2131755076));
        entries.add(new ThemeEntry(2131165569, 2131165568, 2131755077, 2131755077));
        entries.add(new ThemeEntry(2131165573, 2131165572, 2131755079, 2131755079));
        entries.add(new ThemeEntry(2131165575, 2131165574, 2131755080, 2131755080));
        entries.add(new ThemeEntry(2131165587, 2131165586, 2131755093, 2131755093));
        // The target array is sized to the list, so toArray fills and returns that same array; its
        // length is 48, and index i+24 mirrors index i.
        return entries.toArray(new ThemeEntry[entries.size()]);
    }
}
