/*
 * Builds a fixed table of 72 ThemeEntry objects, each from four integer arguments, and returns
 * them as a new array in the order they are added. The static list field is replaced on each call,
 * so every call yields the same 72 entries as freshly created objects. The table falls into four
 * groups of 26, 10, 26 and 10 entries. The third group shares its second, third and fourth
 * arguments with the first group position by position, and the fourth group mirrors the second
 * with its first two arguments swapped. In every entry the third and fourth arguments are equal.
 */
package app.storage;

import java.util.ArrayList;

public abstract class ThemeCatalogB {
    /**
     * Holds the list from the latest buildThemes call and starts empty; code in the package sees
     * it replaced, not extended, on each call.
     */
    static ArrayList<ThemeEntry> entries = new ArrayList<ThemeEntry>();

    /**
     * Output depends only on the literals below, so results from separate calls differ only in
     * object identity.
     */
    public static ThemeEntry[] buildThemes() {
        // Without this reassignment a second call would append to the previous list and return 144
        // entries instead of 72.
        entries = new ArrayList<ThemeEntry>();
        // Group one, 26 entries: first arguments run consecutively from 2131165456 to 2131165481,
        // while second arguments are odd values that jump unevenly, such as 2131165483, then
        // 2131165485, then 2131165493.
        entries.add(new ThemeEntry(2131165456, 2131165483, 2131755010, 2131755010));
        entries.add(new ThemeEntry(2131165457, 2131165485, 2131755012, 2131755012));
        entries.add(new ThemeEntry(2131165458, 2131165493, 2131755018, 2131755018));
        entries.add(new ThemeEntry(2131165459, 2131165495, 2131755020, 2131755020));
        entries.add(new ThemeEntry(2131165460, 2131165499, 2131755023, 2131755023));
        entries.add(new ThemeEntry(2131165461, 2131165503, 2131755036, 2131755036));
        entries.add(new ThemeEntry(2131165462, 2131165507, 2131755039, 2131755039));
        entries.add(new ThemeEntry(2131165463, 2131165511, 2131755043, 2131755043));
        entries.add(new ThemeEntry(2131165464, 2131165515, 2131755046, 2131755046));
        entries.add(new ThemeEntry(2131165465, 2131165517, 2131755048, 2131755048));
        entries.add(new ThemeEntry(2131165466, 2131165519, 2131755050, 2131755050));
        entries.add(new ThemeEntry(2131165467, 2131165521, 2131755052, 2131755052));
        entries.add(new ThemeEntry(2131165468, 2131165523, 2131755054, 2131755054));
        entries.add(new ThemeEntry(2131165469, 2131165527, 2131755057, 2131755057));
        entries.add(new ThemeEntry(2131165470, 2131165551, 2131755060, 2131755060));
        entries.add(new ThemeEntry(2131165471, 2131165553, 2131755063, 2131755063));
        entries.add(new ThemeEntry(2131165472, 2131165557, 2131755067, 2131755067));
        entries.add(new ThemeEntry(2131165473, 2131165559, 2131755069, 2131755069));
        entries.add(new ThemeEntry(2131165474, 2131165561, 2131755072, 2131755072));
        entries.add(new ThemeEntry(2131165475, 2131165571, 2131755078, 2131755078));
        entries.add(new ThemeEntry(2131165476, 2131165577, 2131755082, 2131755082));
        entries.add(new ThemeEntry(2131165477, 2131165579, 2131755084, 2131755084));
        entries.add(new ThemeEntry(2131165478, 2131165581, 2131755086, 2131755086));
        entries.add(new ThemeEntry(2131165479, 2131165583, 2131755088, 2131755088));
        entries.add(new ThemeEntry(2131165480, 2131165585, 2131755090, 2131755090));
        entries.add(new ThemeEntry(2131165481, 2131165589, 2131755094, 2131755094));
        // Group two, 10 entries: each second argument is one more than its first, from the pair
        // 2131165530 and 2131165531 up to 2131165548 and 2131165549, and the third arguments run
        // consecutively from 2131755026 to 2131755035.
        entries.add(new ThemeEntry(2131165530, 2131165531, 2131755026, 2131755026));
        entries.add(new ThemeEntry(2131165532, 2131165533, 2131755027, 2131755027));
        entries.add(new ThemeEntry(2131165534, 2131165535, 2131755028, 2131755028));
        entries.add(new ThemeEntry(2131165536, 2131165537, 2131755029, 2131755029));
        entries.add(new ThemeEntry(2131165538, 2131165539, 2131755030, 2131755030));
        entries.add(new ThemeEntry(2131165540, 2131165541, 2131755031, 2131755031));
        entries.add(new ThemeEntry(2131165542, 2131165543, 2131755032, 2131755032));
        entries.add(new ThemeEntry(2131165544, 2131165545, 2131755033, 2131755033));
        entries.add(new ThemeEntry(2131165546, 2131165547, 2131755034, 2131755034));
        entries.add(new ThemeEntry(2131165548, 2131165549, 2131755035, 2131755035));
        // Group three lines up with group one: its k-th entry has a different first argument but
        // the same second, third and fourth arguments as group one's k-th entry, so this line and
        // the first line added both carry 2131165483 and 2131755010. Here each first argument is
        // one less than its second, for example 2131165482 against 2131165483.
        entries.add(new ThemeEntry(2131165482, 2131165483, 2131755010, 2131755010));
        entries.add(new ThemeEntry(2131165484, 2131165485, 2131755012, 2131755012));
        entries.add(new ThemeEntry(2131165492, 2131165493, 2131755018, 2131755018));
        entries.add(new ThemeEntry(2131165494, 2131165495, 2131755020, 2131755020));
        entries.add(new ThemeEntry(2131165498, 2131165499, 2131755023, 2131755023));
        entries.add(new ThemeEntry(2131165502, 2131165503, 2131755036, 2131755036));
        entries.add(new ThemeEntry(2131165506, 2131165507, 2131755039, 2131755039));
        entries.add(new ThemeEntry(2131165510, 2131165511, 2131755043, 2131755043));
        entries.add(new ThemeEntry(2131165514, 2131165515, 2131755046, 2131755046));
        entries.add(new ThemeEntry(2131165516, 2131165517, 2131755048, 2131755048));
        entries.add(new ThemeEntry(2131165518, 2131165519, 2131755050, 2131755050));
        entries.add(new ThemeEntry(2131165520, 2131165521, 2131755052, 2131755052));
        entries.add(new ThemeEntry(2131165522, 2131165523, 2131755054, 2131755054));
        entries.add(new ThemeEntry(2131165526, 2131165527, 2131755057, 2131755057));
        entries.add(new ThemeEntry(2131165550, 2131165551, 2131755060, 2131755060));
        entries.add(new ThemeEntry(2131165552, 2131165553, 2131755063, 2131755063));
        entries.add(new ThemeEntry(2131165556, 2131165557, 2131755067, 2131755067));
        entries.add(new ThemeEntry(2131165558, 2131165559, 2131755069, 2131755069));
        entries.add(new ThemeEntry(2131165560, 2131165561, 2131755072, 2131755072));
        entries.add(new ThemeEntry(2131165570, 2131165571, 2131755078, 2131755078));
        entries.add(new ThemeEntry(2131165576, 2131165577, 2131755082, 2131755082));
        entries.add(new ThemeEntry(2131165578, 2131165579, 2131755084, 2131755084));
        entries.add(new ThemeEntry(2131165580, 2131165581, 2131755086, 2131755086));
        entries.add(new ThemeEntry(2131165582, 2131165583, 2131755088, 2131755088));
        entries.add(new ThemeEntry(2131165584, 2131165585, 2131755090, 2131755090));
        entries.add(new ThemeEntry(2131165588, 2131165589, 2131755094, 2131755094));
        // Group four mirrors group two in the same order with the first two arguments swapped, so
        // this line reverses the pair 2131165530 and 2131165531; the two groups must change
        // together to keep this pairing.
        entries.add(new ThemeEntry(2131165531, 2131165530, 2131755026, 2131755026));
        entries.add(new ThemeEntry(2131165533, 2131165532, 2131755027, 2131755027));
        entries.add(new ThemeEntry(2131165535, 2131165534, 2131755028, 2131755028));
        entries.add(new ThemeEntry(2131165537, 2131165536, 2131755029, 2131755029));
        entries.add(new ThemeEntry(2131165539, 2131165538, 2131755030, 2131755030));
        entries.add(new ThemeEntry(2131165541, 2131165540, 2131755031, 2131755031));
        entries.add(new ThemeEntry(2131165543, 2131165542, 2131755032, 2131755032));
        entries.add(new ThemeEntry(2131165545, 2131165544, 2131755033, 2131755033));
        entries.add(new ThemeEntry(2131165547, 2131165546, 2131755034, 2131755034));
        entries.add(new ThemeEntry(2131165549, 2131165548, 2131755035, 2131755035));
        // The array is sized to the list, so toArray fills it directly; indices 0 to 25, 26 to 35,
        // 36 to 61 and 62 to 71 hold the four groups in order.
        return entries.toArray(new ThemeEntry[entries.size()]);
    }
}
