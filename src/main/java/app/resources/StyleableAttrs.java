/*
 * Holds fixed tables of integer attribute ids grouped into arrays, plus int constants that name
 * positions inside some of those arrays. No logic runs here: a caller pairs an array with one of
 * its own index constants, as in attrIds26[attrIds26Index39], to read one element, or the slot for
 * that element in any per-position result built from the array. Each constant attrIdsNIndexK holds
 * K and only means something against array attrIdsN. Positions count from zero in declaration
 * order, so inserting, removing or reordering a value in an array shifts every later position, and
 * that array's constants must be moved to match. The arrays are final only as references, so every
 * reader shares the same contents.
 */
package app.resources;

// Attribute id arrays, and the positions of single attributes within those arrays.
public final class StyleableAttrs {
    /**
     * Each index constant is a static final int set from a literal, so Java treats it as a
     * compile-time constant and copies its value into any class that uses it. After changing one,
     * the code that reads it must be recompiled too, or it keeps the old number. attrIds13 has
     * exactly two elements, so these two constants cover it: attrIds13[attrIds13Index1] reads
     * 2130903570, and any index of 2 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int attrIds13Index0 = 0;
    public static final int attrIds13Index1 = 1;
    /**
     * attrIds19 has seven elements, and constants 0 through 6 name each of them. For example,
     * attrIds19[attrIds19Index4] reads the fifth value, 2130903627.
     */
    public static final int attrIds19Index0 = 0;
    public static final int attrIds19Index1 = 1;
    public static final int attrIds19Index2 = 2;
    public static final int attrIds19Index3 = 3;
    public static final int attrIds19Index4 = 4;
    public static final int attrIds19Index5 = 5;
    public static final int attrIds19Index6 = 6;
    /**
     * attrIds23 has thirteen elements, but its constants stop at 11, so the last position, 12
     * (value 2130903753), has no name here. attrIds23[attrIds23Index10] reads 2130903424, and
     * attrIds23[attrIds23Index11] reads 2130903750.
     */
    public static final int attrIds23Index0 = 0;
    public static final int attrIds23Index1 = 1;
    public static final int attrIds23Index2 = 2;
    public static final int attrIds23Index3 = 3;
    public static final int attrIds23Index4 = 4;
    public static final int attrIds23Index5 = 5;
    public static final int attrIds23Index6 = 6;
    public static final int attrIds23Index7 = 7;
    public static final int attrIds23Index8 = 8;
    public static final int attrIds23Index9 = 9;
    public static final int attrIds23Index10 = 10;
    public static final int attrIds23Index11 = 11;
    /**
     * attrIds26 has forty-two elements, so valid positions run 0 to 41. Its constants run 0 to 37
     * and then 39 to 41, which leaves position 38 unnamed. For example, attrIds26[attrIds26Index7]
     * reads 2130903172, the first value after the seven smaller ones.
     */
    public static final int attrIds26Index0 = 0;
    public static final int attrIds26Index1 = 1;
    public static final int attrIds26Index2 = 2;
    public static final int attrIds26Index3 = 3;
    public static final int attrIds26Index4 = 4;
    public static final int attrIds26Index5 = 5;
    public static final int attrIds26Index6 = 6;
    public static final int attrIds26Index7 = 7;
    public static final int attrIds26Index8 = 8;
    public static final int attrIds26Index9 = 9;
    public static final int attrIds26Index10 = 10;
    public static final int attrIds26Index11 = 11;
    public static final int attrIds26Index12 = 12;
    public static final int attrIds26Index13 = 13;
    public static final int attrIds26Index14 = 14;
    public static final int attrIds26Index15 = 15;
    public static final int attrIds26Index16 = 16;
    public static final int attrIds26Index17 = 17;
    public static final int attrIds26Index18 = 18;
    public static final int attrIds26Index19 = 19;
    public static final int attrIds26Index20 = 20;
    public static final int attrIds26Index21 = 21;
    public static final int attrIds26Index22 = 22;
    public static final int attrIds26Index23 = 23;
    public static final int attrIds26Index24 = 24;
    public static final int attrIds26Index25 = 25;
    public static final int attrIds26Index26 = 26;
    public static final int attrIds26Index27 = 27;
    public static final int attrIds26Index28 = 28;
    public static final int attrIds26Index29 = 29;
    public static final int attrIds26Index30 = 30;
    public static final int attrIds26Index31 = 31;
    public static final int attrIds26Index32 = 32;
    public static final int attrIds26Index33 = 33;
    public static final int attrIds26Index34 = 34;
    public static final int attrIds26Index35 = 35;
    public static final int attrIds26Index36 = 36;
    public static final int attrIds26Index37 = 37;
    /**
     * The sequence jumps from 37 to 39. Each constant must equal the element's real position, not
     * one more than the previous constant, so a constant for the skipped slot would hold 38, where
     * the value is 2130903753. attrIds26[attrIds26Index39] reads 2130903760.
     */
    public static final int attrIds26Index39 = 39;
    public static final int attrIds26Index40 = 40;
    /**
     * Position 41 is the last in attrIds26 and reads 2130903873. Adding a value at the end of the
     * array would not disturb positions 0 to 41, but inserting one earlier would.
     */
    public static final int attrIds26Index41 = 41;
    /**
     * attrIds27 has seven elements, all of them named. attrIds27[attrIds27Index5] reads
     * 2130903766, and attrIds27Index6 reads the last value, 2130903767.
     */
    public static final int attrIds27Index0 = 0;
    public static final int attrIds27Index1 = 1;
    public static final int attrIds27Index2 = 2;
    public static final int attrIds27Index3 = 3;
    public static final int attrIds27Index4 = 4;
    public static final int attrIds27Index5 = 5;
    public static final int attrIds27Index6 = 6;
    /**
     * attrIds29 holds two values, so only 0 and 1 are valid: Index0 reads 2130903202 and Index1
     * reads 2130903205.
     */
    public static final int attrIds29Index0 = 0;
    public static final int attrIds29Index1 = 1;
    /**
     * attrIds30 holds three values, so these three constants cover it; attrIds30[attrIds30Index2]
     * reads 2130903749.
     */
    public static final int attrIds30Index0 = 0;
    public static final int attrIds30Index1 = 1;
    public static final int attrIds30Index2 = 2;
    /**
     * attrIds44 holds 2130903118 at position 0 and 2130903119 at position 1.
     */
    public static final int attrIds44Index0 = 0;
    public static final int attrIds44Index1 = 1;
    /**
     * attrIds46 has one element, 2130903118, the same value that attrIds44Index0 selects in
     * attrIds44. The two constants agree only by chance of layout. A constant is tied to its own
     * array, and attrIds46 has no position 1, so attrIds46[attrIds44Index1] throws.
     */
    public static final int attrIds46Index0 = 0;
    /**
     * attrIds47 has two elements; Index1 reads 2130903575.
     */
    public static final int attrIds47Index0 = 0;
    public static final int attrIds47Index1 = 1;
    /**
     * attrIds50 has three elements, and all of them are named. Index2 reads the only value from
     * the larger range, 2130903419, which sits after the two smaller values.
     */
    public static final int attrIds50Index0 = 0;
    public static final int attrIds50Index1 = 1;
    public static final int attrIds50Index2 = 2;
    /**
     * attrIds67 has one element, so 0 is its only valid index and reads 16843296.
     */
    public static final int attrIds67Index0 = 0;
    /**
     * attrIds68 has twenty-one elements, so positions run 0 to 20. Its constants name 0 to 16 and
     * then 19 and 20, leaving 17 and 18 unnamed. attrIds68[attrIds68Index16] reads 2130903735.
     */
    public static final int attrIds68Index0 = 0;
    public static final int attrIds68Index1 = 1;
    public static final int attrIds68Index2 = 2;
    public static final int attrIds68Index3 = 3;
    public static final int attrIds68Index4 = 4;
    public static final int attrIds68Index5 = 5;
    public static final int attrIds68Index6 = 6;
    public static final int attrIds68Index7 = 7;
    public static final int attrIds68Index8 = 8;
    public static final int attrIds68Index9 = 9;
    public static final int attrIds68Index10 = 10;
    public static final int attrIds68Index11 = 11;
    public static final int attrIds68Index12 = 12;
    public static final int attrIds68Index13 = 13;
    public static final int attrIds68Index14 = 14;
    public static final int attrIds68Index15 = 15;
    public static final int attrIds68Index16 = 16;
    /**
     * These constants skip 17 and 18, which hold 2130903750 and 2130903753.
     * attrIds68[attrIds68Index19] reads 2130903796, and Index20 reads the last element,
     * 2130903797.
     */
    public static final int attrIds68Index19 = 19;
    public static final int attrIds68Index20 = 20;
    /**
     * attrIds69 has three elements, all named; Index0 reads 2130903170.
     */
    public static final int attrIds69Index0 = 0;
    public static final int attrIds69Index1 = 1;
    public static final int attrIds69Index2 = 2;
    /**
     * attrIds70 has ten elements, positions 0 to 9, but no constant here names position 0
     * (16843277) or position 5 (2130903665). Numbering still starts from the real first element,
     * so attrIds70[attrIds70Index1] reads 2130903300, the second value, not the first.
     */
    public static final int attrIds70Index1 = 1;
    public static final int attrIds70Index2 = 2;
    public static final int attrIds70Index3 = 3;
    public static final int attrIds70Index4 = 4;
    /**
     * After the unnamed position 5, attrIds70[attrIds70Index6] reads 2130903723. Index9 reads the
     * last value, 2130903959.
     */
    public static final int attrIds70Index6 = 6;
    public static final int attrIds70Index7 = 7;
    public static final int attrIds70Index8 = 8;
    public static final int attrIds70Index9 = 9;
    /**
     * attrIds71 has ten elements, and constants 0 through 9 name each of them. The first four
     * values are from the smaller range, so attrIds71[attrIds71Index4] reads 2130903471, the first
     * larger one.
     */
    public static final int attrIds71Index0 = 0;
    public static final int attrIds71Index1 = 1;
    public static final int attrIds71Index2 = 2;
    public static final int attrIds71Index3 = 3;
    public static final int attrIds71Index4 = 4;
    public static final int attrIds71Index5 = 5;
    public static final int attrIds71Index6 = 6;
    public static final int attrIds71Index7 = 7;
    public static final int attrIds71Index8 = 8;
    public static final int attrIds71Index9 = 9;
    /**
     * attrIds73 holds 2130903158 and 2130903935.
     */
    public static final int attrIds73Index0 = 0;
    public static final int attrIds73Index1 = 1;
    /**
     * attrIds74 holds the same two values as attrIds73, in the same order, but it is a separate
     * array with its own constants. Index1 reads 2130903935 from either array.
     */
    public static final int attrIds74Index0 = 0;
    public static final int attrIds74Index1 = 1;
    /**
     * attrIds75 holds 2130903750 at position 0 and 2130903753 at position 1. The same pair sits at
     * positions 11 and 12 of attrIds23 and at 37 and 38 of attrIds26, so the position of a value
     * depends on the array.
     */
    public static final int attrIds75Index0 = 0;
    public static final int attrIds75Index1 = 1;
    /**
     * attrIds76 has three elements; Index0 reads 16843958.
     */
    public static final int attrIds76Index0 = 0;
    public static final int attrIds76Index1 = 1;
    public static final int attrIds76Index2 = 2;
    /**
     * attrIds77 differs from attrIds76 only at position 0, which reads 16842804 here. Index1 and
     * Index2 read 16844159 and 2130903574 in both arrays.
     */
    public static final int attrIds77Index0 = 0;
    public static final int attrIds77Index1 = 1;
    public static final int attrIds77Index2 = 2;
    /**
     * attrIds79 has one element, 2130903660, so only index 0 is valid.
     */
    public static final int attrIds79Index0 = 0;
    /**
     * attrIds95 has one element, 2130903619. The same value is position 1 of attrIds30.
     */
    public static final int attrIds95Index0 = 0;
    /**
     * attrIds100 has one element, 2130903125.
     */
    public static final int attrIds100Index0 = 0;
    /**
     * attrIds102 has ten elements, all named. The values skip 2130903273, but positions do not:
     * attrIds102[attrIds102Index4] reads 2130903272 and Index5 reads 2130903274. Gaps between
     * values never create gaps between positions.
     */
    public static final int attrIds102Index0 = 0;
    public static final int attrIds102Index1 = 1;
    public static final int attrIds102Index2 = 2;
    public static final int attrIds102Index3 = 3;
    public static final int attrIds102Index4 = 4;
    public static final int attrIds102Index5 = 5;
    public static final int attrIds102Index6 = 6;
    public static final int attrIds102Index7 = 7;
    public static final int attrIds102Index8 = 8;
    public static final int attrIds102Index9 = 9;
    /**
     * attrIds106 has eight elements, all named; Index0 reads 16843039 and Index7 reads 2130903625.
     */
    public static final int attrIds106Index0 = 0;
    public static final int attrIds106Index1 = 1;
    public static final int attrIds106Index2 = 2;
    public static final int attrIds106Index3 = 3;
    public static final int attrIds106Index4 = 4;
    public static final int attrIds106Index5 = 5;
    public static final int attrIds106Index6 = 6;
    public static final int attrIds106Index7 = 7;
    /**
     * attrIds113 has one element, 2130903935, the value that Index1 selects in attrIds73 and
     * attrIds74.
     */
    public static final int attrIds113Index0 = 0;
    /**
     * attrIds114 has three elements, all from the smaller range; Index2 reads 16843087.
     */
    public static final int attrIds114Index0 = 0;
    public static final int attrIds114Index1 = 1;
    public static final int attrIds114Index2 = 2;
    /**
     * attrIds115 has twenty-six elements, and constants 0 through 25 name each of them. The values
     * start at 2130903812, so through position 22 the value is 2130903812 plus the position, for
     * example Index10 reads 2130903822.
     */
    public static final int attrIds115Index0 = 0;
    public static final int attrIds115Index1 = 1;
    public static final int attrIds115Index2 = 2;
    public static final int attrIds115Index3 = 3;
    public static final int attrIds115Index4 = 4;
    public static final int attrIds115Index5 = 5;
    public static final int attrIds115Index6 = 6;
    public static final int attrIds115Index7 = 7;
    public static final int attrIds115Index8 = 8;
    public static final int attrIds115Index9 = 9;
    public static final int attrIds115Index10 = 10;
    public static final int attrIds115Index11 = 11;
    public static final int attrIds115Index12 = 12;
    public static final int attrIds115Index13 = 13;
    public static final int attrIds115Index14 = 14;
    public static final int attrIds115Index15 = 15;
    public static final int attrIds115Index16 = 16;
    public static final int attrIds115Index17 = 17;
    public static final int attrIds115Index18 = 18;
    public static final int attrIds115Index19 = 19;
    public static final int attrIds115Index20 = 20;
    public static final int attrIds115Index21 = 21;
    public static final int attrIds115Index22 = 22;
    /**
     * That pattern breaks here because the array has no 2130903835. Position 23 reads 2130903836,
     * position 24 reads 2130903837, and position 25 reads 2130903838.
     */
    public static final int attrIds115Index23 = 23;
    public static final int attrIds115Index24 = 24;
    public static final int attrIds115Index25 = 25;
    /**
     * attrIds116 has sixteen elements, positions 0 to 15. Its constants name 0 to 10 plus 12 and
     * 14, leaving 11, 13 and 15 unnamed. attrIds116[attrIds116Index10] reads 16843692.
     */
    public static final int attrIds116Index0 = 0;
    public static final int attrIds116Index1 = 1;
    public static final int attrIds116Index2 = 2;
    public static final int attrIds116Index3 = 3;
    public static final int attrIds116Index4 = 4;
    public static final int attrIds116Index5 = 5;
    public static final int attrIds116Index6 = 6;
    public static final int attrIds116Index7 = 7;
    public static final int attrIds116Index8 = 8;
    public static final int attrIds116Index9 = 9;
    public static final int attrIds116Index10 = 10;
    /**
     * Position 11 (16844165) is skipped, so attrIds116[attrIds116Index12] reads 2130903408, the
     * first value from the larger range.
     */
    public static final int attrIds116Index12 = 12;
    /**
     * Index14 reads 2130903844. Its neighbours, 13 (2130903417) and 15 (2130903872), have no
     * constants here.
     */
    public static final int attrIds116Index14 = 14;
    /**
     * attrIds117 has one element, 2130903870.
     */
    public static final int attrIds117Index0 = 0;
    /**
     * attrIds118 is the longest array with constants: sixty-three elements, positions 0 to 62. Its
     * constants name 0 to 52 and 55 to 62, leaving 53 and 54 unnamed. attrIds118[attrIds118Index3]
     * reads 2130903135, the first value after the three smaller ones.
     */
    public static final int attrIds118Index0 = 0;
    public static final int attrIds118Index1 = 1;
    public static final int attrIds118Index2 = 2;
    public static final int attrIds118Index3 = 3;
    public static final int attrIds118Index4 = 4;
    public static final int attrIds118Index5 = 5;
    public static final int attrIds118Index6 = 6;
    public static final int attrIds118Index7 = 7;
    public static final int attrIds118Index8 = 8;
    public static final int attrIds118Index9 = 9;
    public static final int attrIds118Index10 = 10;
    public static final int attrIds118Index11 = 11;
    public static final int attrIds118Index12 = 12;
    public static final int attrIds118Index13 = 13;
    public static final int attrIds118Index14 = 14;
    public static final int attrIds118Index15 = 15;
    public static final int attrIds118Index16 = 16;
    public static final int attrIds118Index17 = 17;
    public static final int attrIds118Index18 = 18;
    public static final int attrIds118Index19 = 19;
    public static final int attrIds118Index20 = 20;
    public static final int attrIds118Index21 = 21;
    public static final int attrIds118Index22 = 22;
    public static final int attrIds118Index23 = 23;
    public static final int attrIds118Index24 = 24;
    public static final int attrIds118Index25 = 25;
    public static final int attrIds118Index26 = 26;
    public static final int attrIds118Index27 = 27;
    public static final int attrIds118Index28 = 28;
    public static final int attrIds118Index29 = 29;
    public static final int attrIds118Index30 = 30;
    public static final int attrIds118Index31 = 31;
    public static final int attrIds118Index32 = 32;
    public static final int attrIds118Index33 = 33;
    public static final int attrIds118Index34 = 34;
    public static final int attrIds118Index35 = 35;
    public static final int attrIds118Index36 = 36;
    public static final int attrIds118Index37 = 37;
    public static final int attrIds118Index38 = 38;
    public static final int attrIds118Index39 = 39;
    public static final int attrIds118Index40 = 40;
    public static final int attrIds118Index41 = 41;
    public static final int attrIds118Index42 = 42;
    public static final int attrIds118Index43 = 43;
    public static final int attrIds118Index44 = 44;
    public static final int attrIds118Index45 = 45;
    public static final int attrIds118Index46 = 46;
    public static final int attrIds118Index47 = 47;
    public static final int attrIds118Index48 = 48;
    public static final int attrIds118Index49 = 49;
    public static final int attrIds118Index50 = 50;
    public static final int attrIds118Index51 = 51;
    public static final int attrIds118Index52 = 52;
    /**
     * Positions 53 and 54 hold 2130903750 and 2130903753 and are skipped.
     * attrIds118[attrIds118Index55] reads 2130903782.
     */
    public static final int attrIds118Index55 = 55;
    public static final int attrIds118Index56 = 56;
    public static final int attrIds118Index57 = 57;
    public static final int attrIds118Index58 = 58;
    public static final int attrIds118Index59 = 59;
    public static final int attrIds118Index60 = 60;
    public static final int attrIds118Index61 = 61;
    /**
     * Index62 names the last element of attrIds118, 2130903806. Any later position is out of
     * bounds.
     */
    public static final int attrIds118Index62 = 62;
    /**
     * attrIds119 has three elements; Index0 reads 16842804, which is also position 0 of attrIds16,
     * attrIds17, attrIds26, attrIds77 and attrIds121.
     */
    public static final int attrIds119Index0 = 0;
    public static final int attrIds119Index1 = 1;
    public static final int attrIds119Index2 = 2;

    /**
     * attrIds1 has twenty-nine elements in ascending order. No index constant in this class refers
     * to it, so any reader indexes it by other means.
     */
    public static final int[] attrIds1 = new int[] {
            2130903100, 2130903107, 2130903108, 2130903251, 2130903252, 2130903253, 2130903254, 2130903255,
            2130903256, 2130903295, 2130903315, 2130903316, 2130903341, 2130903431, 2130903438, 2130903444,
            2130903445, 2130903448, 2130903459, 2130903478, 2130903592, 2130903661, 2130903710, 2130903717,
            2130903718, 2130903800, 2130903803, 2130903894, 2130903904
    };
    /**
     * attrIds2 has a single value, 16842931. The same value is position 0 of attrIds40 and
     * attrIds62.
     */
    public static final int[] attrIds2 = new int[] {
            16842931
    };
    /**
     * attrIds3 has a single value, 16843071, which is also position 0 of attrIds25.
     */
    public static final int[] attrIds3 = new int[] {
            16843071
    };
    /**
     * attrIds4 has length zero, so there is no valid index: any read of attrIds4[i] throws
     * ArrayIndexOutOfBoundsException, and a loop over it runs no times.
     */
    public static final int[] attrIds4 = new int[0];
    public static final int[] attrIds5 = new int[] {
            2130903100, 2130903107, 2130903213, 2130903431, 2130903803, 2130903904
    };
    public static final int[] attrIds6 = new int[] {
            2130903362, 2130903465
    };
    public static final int[] attrIds7 = new int[] {
            16842994, 2130903154, 2130903155, 2130903581, 2130903582, 2130903656, 2130903763, 2130903765
    };
    /**
     * attrIds8 holds the same six values, in the same order, as attrIds109. They are still two
     * distinct array objects, so a reference comparison between them is false.
     */
    public static final int[] attrIds8 = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] attrIds9 = new int[] {
            16842960, 16843161
    };
    public static final int[] attrIds10 = new int[] {
            16843161, 16843849, 16843850, 16843851
    };
    public static final int[] attrIds11 = new int[] {
            16842964, 16843919, 16844096, 2130903341, 2130903363, 2130903571, 2130903572, 2130903794
    };
    public static final int[] attrIds12 = new int[] {
            2130903788, 2130903789, 2130903791, 2130903792
    };
    /**
     * These are the values that attrIds13Index0 and attrIds13Index1 select.
     */
    public static final int[] attrIds13 = new int[] {
            2130903569, 2130903570
    };
    public static final int[] attrIds14 = new int[] {
            16843033, 2130903778, 2130903892, 2130903893
    };
    public static final int[] attrIds15 = new int[] {
            16843074, 2130903888, 2130903889, 2130903890
    };
    public static final int[] attrIds16 = new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    public static final int[] attrIds17 = new int[] {
            16842804, 2130903094, 2130903095, 2130903096, 2130903097, 2130903098, 2130903324, 2130903325,
            2130903326, 2130903327, 2130903329, 2130903330, 2130903331, 2130903332, 2130903386, 2130903408,
            2130903417, 2130903504, 2130903574, 2130903844, 2130903872
    };
    public static final int[] attrIds18 = new int[] {
            16842839, 16842926, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903055,
            2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063,
            2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071,
            2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903093, 2130903130, 2130903147,
            2130903148, 2130903149, 2130903150, 2130903151, 2130903156, 2130903157, 2130903169, 2130903178,
            2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903226, 2130903227, 2130903234,
            2130903235, 2130903241, 2130903266, 2130903312, 2130903313, 2130903314, 2130903317, 2130903319,
            2130903335, 2130903336, 2130903338, 2130903339, 2130903340, 2130903444, 2130903457, 2130903577,
            2130903578, 2130903579, 2130903580, 2130903583, 2130903584, 2130903585, 2130903586, 2130903587,
            2130903588, 2130903589, 2130903590, 2130903591, 2130903684, 2130903685, 2130903686, 2130903709,
            2130903711, 2130903722, 2130903724, 2130903725, 2130903726, 2130903744, 2130903745, 2130903746,
            2130903747, 2130903775, 2130903776, 2130903810, 2130903855, 2130903857, 2130903858, 2130903859,
            2130903861, 2130903862, 2130903863, 2130903864, 2130903867, 2130903868, 2130903906, 2130903907,
            2130903908, 2130903909, 2130903938, 2130903947, 2130903948, 2130903949, 2130903950, 2130903951,
            2130903952, 2130903953, 2130903954, 2130903955, 2130903956
    };
    /**
     * attrIds19Index0 to attrIds19Index6 select these seven values in order.
     */
    public static final int[] attrIds19 = new int[] {
            2130903101, 2130903111, 2130903113, 2130903446, 2130903627, 2130903667, 2130903937
    };
    public static final int[] attrIds20 = new int[] {
            16843065, 2130903436, 2130903460, 2130903637, 2130903756, 2130903758, 2130903916, 2130903919,
            2130903921
    };
    public static final int[] attrIds21 = new int[] {
            2130903109, 2130903341, 2130903374, 2130903375, 2130903376, 2130903377, 2130903378, 2130903439,
            2130903678, 2130903680, 2130903681
    };
    public static final int[] attrIds22 = new int[] {
            2130903109, 2130903341, 2130903470, 2130903473, 2130903475, 2130903476, 2130903479, 2130903491,
            2130903492, 2130903493, 2130903499, 2130903634
    };
    /**
     * The first value, 16843840, is position 0, so each larger-range value sits one position after
     * its place in the run that starts at 2130903109.
     */
    public static final int[] attrIds23 = new int[] {
            16843840, 2130903109, 2130903120, 2130903121, 2130903122, 2130903123, 2130903124, 2130903126,
            2130903127, 2130903128, 2130903424, 2130903750, 2130903753
    };
    public static final int[] attrIds24 = new int[] {
            2130903080
    };
    public static final int[] attrIds25 = new int[] {
            16843071, 16843072, 2130903160, 2130903161, 2130903162, 2130903164, 2130903165, 2130903166,
            2130903257, 2130903258, 2130903260, 2130903261, 2130903263
    };
    /**
     * attrIds26 holds forty-two ascending values: seven from the smaller range at positions 0 to
     * 6, then thirty-five from the larger range at positions 7 to 41.
     */
    public static final int[] attrIds26 = new int[] {
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903172, 2130903173,
            2130903176, 2130903177, 2130903179, 2130903180, 2130903181, 2130903183, 2130903184, 2130903185,
            2130903186, 2130903187, 2130903188, 2130903189, 2130903194, 2130903195, 2130903196, 2130903198,
            2130903206, 2130903207, 2130903208, 2130903209, 2130903210, 2130903211, 2130903212, 2130903352,
            2130903437, 2130903449, 2130903453, 2130903735, 2130903750, 2130903753, 2130903760, 2130903869,
            2130903873
    };
    /**
     * attrIds27Index0 to attrIds27Index6 select these seven values.
     */
    public static final int[] attrIds27 = new int[] {
            2130903171, 2130903190, 2130903191, 2130903192, 2130903748, 2130903766, 2130903767
    };
    public static final int[] attrIds28 = new int[] {
            2130903461, 2130903463, 2130903464
    };
    /**
     * attrIds29 and attrIds30 are distinct arrays with neighbouring values, 2130903202 and
     * 2130903203, at position 0.
     */
    public static final int[] attrIds29 = new int[] {
            2130903202, 2130903205
    };
    public static final int[] attrIds30 = new int[] {
            2130903203, 2130903619, 2130903749
    };
    public static final int[] attrIds31 = new int[] {
            2130903217, 2130903218, 2130903264, 2130903365, 2130903366, 2130903367, 2130903368, 2130903369,
            2130903370, 2130903371, 2130903630, 2130903739, 2130903741, 2130903795, 2130903894, 2130903895,
            2130903905
    };
    public static final int[] attrIds32 = new int[] {
            2130903513, 2130903514
    };
    public static final int[] attrIds33 = new int[] {
            16843173, 16843551, 2130903081
    };
    public static final int[] attrIds34 = new int[] {
            16843015, 2130903152, 2130903158, 2130903159
    };
    /**
     * attrIds35 and attrIds38 share long runs of values, but attrIds38 has 16843189 and 16843190
     * at positions 13 and 14. So 16843551 sits at position 13 here and at position 15 in
     * attrIds38, and a position learned from one array cannot be used on the other.
     */
    public static final int[] attrIds35 = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903084, 2130903115,
            2130903116, 2130903117, 2130903168, 2130903246, 2130903247, 2130903323, 2130903388, 2130903389,
            2130903390, 2130903391, 2130903392, 2130903393, 2130903394, 2130903395, 2130903396, 2130903397,
            2130903398, 2130903399, 2130903400, 2130903402, 2130903403, 2130903404, 2130903405, 2130903406,
            2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522,
            2130903523, 2130903524, 2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530,
            2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538,
            2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546,
            2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554,
            2130903555, 2130903556, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
            2130903564, 2130903565, 2130903650, 2130903651, 2130903692, 2130903699, 2130903925, 2130903927,
            2130903939
    };
    public static final int[] attrIds36 = new int[] {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130903115, 2130903116, 2130903117, 2130903168,
            2130903243, 2130903246, 2130903247, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392,
            2130903393, 2130903394, 2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400,
            2130903402, 2130903403, 2130903404, 2130903405, 2130903406, 2130903507, 2130903515, 2130903516,
            2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524,
            2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532,
            2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
            2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548,
            2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556,
            2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565,
            2130903568
    };
    public static final int[] attrIds37 = new int[] {
            2130903249, 2130903703
    };
    /**
     * attrIds38 is read by position like the others; the two extra values at 13 and 14 push every
     * later shared value two places past its spot in attrIds35.
     */
    public static final int[] attrIds38 = new int[] {
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130903084, 2130903115, 2130903116, 2130903117, 2130903168, 2130903246, 2130903247, 2130903310,
            2130903323, 2130903388, 2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903394,
            2130903395, 2130903396, 2130903397, 2130903398, 2130903399, 2130903400, 2130903402, 2130903403,
            2130903404, 2130903405, 2130903406, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519,
            2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527,
            2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535,
            2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543,
            2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551,
            2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903558, 2130903559, 2130903560,
            2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903650, 2130903651, 2130903692,
            2130903699, 2130903925, 2130903927
    };
    public static final int[] attrIds39 = new int[] {
            2130903496, 2130903793
    };
    public static final int[] attrIds40 = new int[] {
            16842931, 2130903510, 2130903511, 2130903512, 2130903557, 2130903566, 2130903567
    };
    public static final int[] attrIds41 = new int[] {
            2130903092, 2130903289, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903296,
            2130903297
    };
    public static final int[] attrIds42 = new int[] {
            2130903090, 2130903091, 2130903114, 2130903220, 2130903328, 2130903423, 2130903774, 2130903876
    };
    public static final int[] attrIds43 = new int[] {
            2130903216, 2130903341, 2130903372, 2130903437, 2130903760, 2130903764
    };
    public static final int[] attrIds44 = new int[] {
            2130903118, 2130903119
    };
    public static final int[] attrIds45 = new int[] {
            16842766, 2130903109, 2130903110, 2130903129, 2130903341, 2130903352, 2130903379, 2130903380,
            2130903437, 2130903447, 2130903629, 2130903716, 2130903735, 2130903750, 2130903753, 2130903760,
            2130903934
    };
    /**
     * attrIds46Index0 is the only constant that fits this one-element array.
     */
    public static final int[] attrIds46 = new int[] {
            2130903118
    };
    public static final int[] attrIds47 = new int[] {
            2130903487, 2130903575
    };
    public static final int[] attrIds48 = new int[] {
            2130903409, 2130903410, 2130903411, 2130903412, 2130903413, 2130903414, 2130903415
    };
    public static final int[] attrIds49 = new int[] {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130903407, 2130903416, 2130903417, 2130903418,
            2130903932
    };
    /**
     * attrIds50Index0 to attrIds50Index2 select 16843017, 16843264 and 2130903419.
     */
    public static final int[] attrIds50 = new int[] {
            16843017, 16843264, 2130903419
    };
    public static final int[] attrIds51 = new int[] {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int[] attrIds52 = new int[] {
            16843173, 16844052
    };
    public static final int[] attrIds53 = new int[] {
            2130903083, 2130903146, 2130903265, 2130903286, 2130903676, 2130903736, 2130903737, 2130903738,
            2130903941
    };
    public static final int[] attrIds54 = new int[] {
            2130903678, 2130903680, 2130903681
    };
    public static final int[] attrIds55 = new int[] {
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130903288, 2130903420, 2130903650, 2130903652, 2130903925, 2130903927
    };
    public static final int[] attrIds56 = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903288, 2130903420, 2130903650, 2130903652, 2130903925, 2130903927, 2130903943,
            2130903944, 2130903945, 2130903946
    };
    public static final int[] attrIds57 = new int[] {
            2130903288, 2130903323, 2130903420, 2130903494, 2130903652, 2130903692, 2130903694, 2130903695,
            2130903696, 2130903697, 2130903768, 2130903925
    };
    public static final int[] attrIds58 = new int[] {
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130903288, 2130903420, 2130903650, 2130903652, 2130903925, 2130903927, 2130903942,
            2130903943, 2130903944, 2130903945
    };
    public static final int[] attrIds59 = new int[] {
            2130903420, 2130903652, 2130903653, 2130903654, 2130903669, 2130903671, 2130903672, 2130903929,
            2130903930, 2130903931
    };
    public static final int[] attrIds60 = new int[] {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130903115, 2130903116, 2130903117, 2130903168, 2130903246, 2130903247, 2130903515, 2130903516,
            2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524,
            2130903525, 2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532,
            2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540,
            2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903547, 2130903548, 2130903549,
            2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903558,
            2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903628,
            2130903632, 2130903636, 2130903640
    };
    public static final int[] attrIds61 = new int[] {
            16842927, 16842948, 16843046, 16843047, 16843048, 2130903316, 2130903318, 2130903633, 2130903759
    };
    public static final int[] attrIds62 = new int[] {
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] attrIds63 = new int[] {
            2130903458, 2130903462
    };
    public static final int[] attrIds64 = new int[] {
            16843436, 16843437
    };
    public static final int[] attrIds65 = new int[] {
            2130903102, 2130903103, 2130903104, 2130903105
    };
    public static final int[] attrIds66 = new int[] {
            2130903596, 2130903597, 2130903598, 2130903599, 2130903600
    };
    /**
     * attrIds67 is read only at position 0 through attrIds67Index0.
     */
    public static final int[] attrIds67 = new int[] {
            16843296
    };
    /**
     * attrIds68 has twenty-one values; the unnamed positions 17 and 18 are the pair 2130903750 and
     * 2130903753.
     */
    public static final int[] attrIds68 = new int[] {
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903109, 2130903110, 2130903273,
            2130903341, 2130903448, 2130903450, 2130903451, 2130903452, 2130903454, 2130903455, 2130903735,
            2130903750, 2130903753, 2130903796, 2130903797
    };
    public static final int[] attrIds69 = new int[] {
            2130903170, 2130903748, 2130903767
    };
    /**
     * attrIds70 has ten values; its constants leave out positions 0 and 5.
     */
    public static final int[] attrIds70 = new int[] {
            16843277, 2130903300, 2130903301, 2130903302, 2130903303, 2130903665, 2130903723, 2130903957,
            2130903958, 2130903959
    };
    public static final int[] attrIds71 = new int[] {
            16843191, 16843192, 16843193, 16843194, 2130903471, 2130903480, 2130903481, 2130903488,
            2130903489, 2130903493
    };
    public static final int[] attrIds72 = new int[] {
            16843237, 2130903163, 2130903172, 2130903174, 2130903175, 2130903176, 2130903735, 2130903750,
            2130903753, 2130903790, 2130903796, 2130903797
    };
    /**
     * attrIds73 and attrIds74 below have identical contents but are separate objects, each with
     * its own two constants.
     */
    public static final int[] attrIds73 = new int[] {
            2130903158, 2130903935
    };
    public static final int[] attrIds74 = new int[] {
            2130903158, 2130903935
    };
    public static final int[] attrIds75 = new int[] {
            2130903750, 2130903753
    };
    /**
     * attrIds76 and attrIds77 share positions 1 and 2 and differ only at position 0.
     */
    public static final int[] attrIds76 = new int[] {
            16843958, 16844159, 2130903574
    };
    public static final int[] attrIds77 = new int[] {
            16842804, 16844159, 2130903574
    };
    public static final int[] attrIds78 = new int[] {
            2130903204, 2130903495
    };
    public static final int[] attrIds79 = new int[] {
            2130903660
    };
    public static final int[] attrIds80 = new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    public static final int[] attrIds81 = new int[] {
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903054, 2130903072, 2130903074, 2130903082, 2130903250,
            2130903454, 2130903455, 2130903668, 2130903757, 2130903911
    };
    public static final int[] attrIds82 = new int[] {
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903715, 2130903798
    };
    public static final int[] attrIds83 = new int[] {
            2130903641, 2130903642, 2130903643, 2130903644, 2130903645, 2130903646
    };
    public static final int[] attrIds84 = new int[] {
            2130903084, 2130903323, 2130903649, 2130903651, 2130903692, 2130903925
    };
    public static final int[] attrIds85 = new int[] {
            2130903670, 2130903673
    };
    public static final int[] attrIds86 = new int[] {
            2130903087, 2130903287, 2130903507, 2130903647, 2130903650, 2130903761
    };
    public static final int[] attrIds87 = new int[] {
            2130903304, 2130903508
    };
    public static final int[] attrIds88 = new int[] {
            2130903841, 2130903842, 2130903843
    };
    public static final int[] attrIds89 = new int[] {
            16842964, 16842973, 16843039, 2130903341, 2130903430, 2130903470, 2130903472, 2130903474,
            2130903475, 2130903476, 2130903477, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484,
            2130903485, 2130903486, 2130903490, 2130903493, 2130903634, 2130903750, 2130903753
    };
    public static final int[] attrIds90 = new int[] {
            2130903201, 2130903839
    };
    public static final int[] attrIds91 = new int[] {
            2130903320, 2130903321, 2130903322, 2130903573, 2130903624, 2130903631, 2130903655, 2130903663,
            2130903674, 2130903912, 2130903913, 2130903914
    };
    public static final int[] attrIds92 = new int[] {
            16843126, 16843465, 2130903675
    };
    public static final int[] attrIds93 = new int[] {
            2130903787
    };
    public static final int[] attrIds94 = new int[] {
            16842972, 16843551, 2130903546, 2130903650, 2130903939
    };
    public static final int[] attrIds95 = new int[] {
            2130903619
    };
    public static final int[] attrIds96 = new int[] {
            2130903638, 2130903936
    };
    public static final int[] attrIds97 = new int[] {
            2130903677, 2130903683
    };
    public static final int[] attrIds98 = new int[] {
            16842948, 16842987, 16842993, 2130903381, 2130903382, 2130903383, 2130903384, 2130903385,
            2130903509, 2130903734, 2130903773, 2130903779
    };
    public static final int[] attrIds99 = new int[] {
            2130903466
    };
    public static final int[] attrIds100 = new int[] {
            2130903125
    };
    public static final int[] attrIds101 = new int[] {
            16842970, 16843039, 16843296, 16843364, 2130903206, 2130903242, 2130903306, 2130903426,
            2130903456, 2130903506, 2130903719, 2130903720, 2130903742, 2130903743, 2130903799, 2130903807,
            2130903940
    };
    /**
     * attrIds102 has ten values with no 2130903273, so its positions and values do not step
     * together past position 4.
     */
    public static final int[] attrIds102 = new int[] {
            2130903268, 2130903269, 2130903270, 2130903271, 2130903272, 2130903274, 2130903275, 2130903276,
            2130903277, 2130903278
    };
    public static final int[] attrIds103 = new int[] {
            2130903257, 2130903258, 2130903259, 2130903260, 2130903261, 2130903262, 2130903263, 2130903750,
            2130903753, 2130903796, 2130903797
    };
    public static final int[] attrIds104 = new int[] {
            16842766, 16842788, 16843078, 16843486, 16843487, 2130903428, 2130903429, 2130903497, 2130903498,
            2130903877, 2130903878, 2130903879, 2130903880, 2130903881, 2130903885, 2130903886, 2130903887,
            2130903891, 2130903916, 2130903917, 2130903918, 2130903920
    };
    public static final int[] attrIds105 = new int[] {
            2130903770, 2130903771, 2130903772
    };
    public static final int[] attrIds106 = new int[] {
            16843039, 2130903073, 2130903085, 2130903106, 2130903109, 2130903110, 2130903341, 2130903625
    };
    public static final int[] attrIds107 = new int[] {
            16842930, 16843126, 16843131, 16843362, 2130903710
    };
    public static final int[] attrIds108 = new int[] {
            16842960, 2130903248
    };
    /**
     * attrIds109 has the same contents as attrIds8 but is a separate array.
     */
    public static final int[] attrIds109 = new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int[] attrIds110 = new int[] {
            16843161
    };
    public static final int[] attrIds111 = new int[] {
            2130903307
    };
    public static final int[] attrIds112 = new int[] {
            16843044, 16843045, 16843074, 2130903762, 2130903777, 2130903808, 2130903809, 2130903811,
            2130903882, 2130903883, 2130903884, 2130903915, 2130903922, 2130903923
    };
    public static final int[] attrIds113 = new int[] {
            2130903935
    };
    public static final int[] attrIds114 = new int[] {
            16842754, 16842994, 16843087
    };
    /**
     * attrIds115 has twenty-six consecutive values up to 2130903834, then 2130903836 to 2130903838
     * after the missing one.
     */
    public static final int[] attrIds115 = new int[] {
            2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817, 2130903818, 2130903819,
            2130903820, 2130903821, 2130903822, 2130903823, 2130903824, 2130903825, 2130903826, 2130903827,
            2130903828, 2130903829, 2130903830, 2130903831, 2130903832, 2130903833, 2130903834, 2130903836,
            2130903837, 2130903838
    };
    /**
     * attrIds116 has twelve smaller-range values at positions 0 to 11, then four larger-range
     * values at 12 to 15.
     */
    public static final int[] attrIds116 = new int[] {
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903408, 2130903417, 2130903844, 2130903872
    };
    public static final int[] attrIds117 = new int[] {
            2130903870
    };
    /**
     * attrIds118 has sixty-three ascending values, three from the smaller range at positions 0 to
     * 2 and sixty from the larger range at 3 to 62.
     */
    public static final int[] attrIds118 = new int[] {
            16842766, 16842906, 16843088, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139,
            2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903145, 2130903280, 2130903281,
            2130903282, 2130903283, 2130903284, 2130903285, 2130903344, 2130903345, 2130903346, 2130903347,
            2130903348, 2130903349, 2130903354, 2130903355, 2130903356, 2130903357, 2130903358, 2130903359,
            2130903360, 2130903364, 2130903432, 2130903433, 2130903434, 2130903435, 2130903440, 2130903441,
            2130903442, 2130903443, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903700,
            2130903701, 2130903702, 2130903712, 2130903713, 2130903714, 2130903750, 2130903753, 2130903782,
            2130903783, 2130903784, 2130903785, 2130903786, 2130903804, 2130903805, 2130903806
    };
    /**
     * attrIds119Index0 to attrIds119Index2 select these three values.
     */
    public static final int[] attrIds119 = new int[] {
            16842804, 2130903350, 2130903351
    };
    public static final int[] attrIds120 = new int[] {
            16842927, 16843072, 2130903153, 2130903214, 2130903215, 2130903251, 2130903252, 2130903253,
            2130903254, 2130903255, 2130903256, 2130903592, 2130903593, 2130903626, 2130903634, 2130903658,
            2130903659, 2130903710, 2130903800, 2130903801, 2130903802, 2130903894, 2130903896, 2130903897,
            2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903
    };
    public static final int[] attrIds121 = new int[] {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903109
    };
    public static final int[] attrIds122 = new int[] {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840
    };
    public static final int[] attrIds123 = new int[] {
            16842960, 2130903099, 2130903244, 2130903245, 2130903337, 2130903508, 2130903648, 2130903692,
            2130903780, 2130903924, 2130903926
    };
    public static final int[] attrIds124 = new int[] {
            2130903248, 2130903728, 2130903729, 2130903730, 2130903731
    };
    public static final int[] attrIds125 = new int[] {
            16842752, 16842970, 2130903679, 2130903682, 2130903874
    };
    public static final int[] attrIds126 = new int[] {
            16842964, 2130903109, 2130903110
    };
    public static final int[] attrIds127 = new int[] {
            16842948
    };
    /**
     * attrIds128 is the last array: three smaller-range values, with no index constants in this
     * class.
     */
    public static final int[] attrIds128 = new int[] {
            16842960, 16842994, 16842995
    };
}
