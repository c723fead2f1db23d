/*
 * Pins down the blacklisting rules of SlotFeedBack.slotFeedBack with boundary cases, checking only
 * whether the result map is empty, plus the exact key format, duplicate keys, empty input and what
 * feedback.Test.main prints.
 */
package feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class SlotFeedBackTest {

    /**
     * Fixed ids 1, 2 and 3 mean only the rule inputs vary, and a non-empty map means the row was
     * listed.
     */
    private static boolean listed(String type, int chargeType, long cost, long convert, long target) {
        SlotFeedBackInfo info = new SlotFeedBackInfo("1", "2", "3", type, chargeType, cost, convert, target);
        return !SlotFeedBack.slotFeedBack(List.of(info)).isEmpty();
    }

    @Test
    public void listsRowUnderItsBlacklistKey() {
        SlotFeedBackInfo info = new SlotFeedBackInfo("1", "2", "3", "day", 2, 5000L, 10L, 100L);
        // The key is NZ_K77 followed by slotId, advertId, orientationId and targetCostConvert,
        // joined by underscores and mapped to the string True.
        assertEquals(Map.of("NZ_K77_1_2_3_100", "True"), SlotFeedBack.slotFeedBack(List.of(info)));
    }

    @Test
    public void mainPrintsKeysOfRowsOneAndThree() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // Fully qualified because the imported org.junit.Test annotation shadows the simple
            // name.
            feedback.Test.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("NZ_K77_111_222_333_30=True"));
        assertTrue(text.contains("NZ_K77_11_22_33_200=True"));
        assertFalse(text.contains("NZ_K77_666"));
    }

    @Test
    public void dayRuleListsChargeTypeOneAboveThreePointTwoTimesTarget() {
        // 3500/10 = 350 per conversion is above 3.2 × 100 = 320, so charge type 1 is listed.
        // Charge type 2 needs more: 410 is listed but 350 is not.
        assertTrue(listed("day", 1, 3500, 10, 100));
        assertFalse(listed("day", 2, 3500, 10, 100));
        assertTrue(listed("day", 2, 4100, 10, 100));
        // 2000/5 = 400 is also above 320, yet with only five conversions the row is not listed.
        assertFalse(listed("day", 1, 2000, 5, 100));
    }

    @Test
    public void hourRuleNeedsThreeConversionsAndFourTimesTargetWhateverTheChargeType() {
        // 1350/3 = 450 is above 4 × 100 = 400, but 1050/3 = 350 is not, and 900/2 = 450 fails with
        // only two conversions.
        assertTrue(listed("hour", 1, 1350, 3, 100));
        assertTrue(listed("hour", 2, 1350, 3, 100));
        assertFalse(listed("hour", 1, 1050, 3, 100));
        assertFalse(listed("hour", 2, 900, 2, 100));
    }

    @Test
    public void zeroConversionsListCostOverTheLesserOfTenThousandAndSixTimesTarget() {
        // The limit is min(10000, 6 × 100) = 600, so 601 is listed and 600 is not. Below,
        // min(10000, 30000) = 10000.
        assertTrue(listed("day", 1, 601, 0, 100));
        assertFalse(listed("day", 1, 600, 0, 100));
        assertTrue(listed("hour", 2, 10001, 0, 5000));
        assertFalse(listed("hour", 2, 10000, 0, 5000));
    }

    @Test
    public void rowsWithSameIdsAndTargetShareOneKey() {
        SlotFeedBackInfo day = new SlotFeedBackInfo("1", "2", "3", "day", 2, 5000L, 10L, 100L);
        SlotFeedBackInfo hour = new SlotFeedBackInfo("1", "2", "3", "hour", 1, 9999L, 0L, 100L);
        // Both rows are listed (500 per conversion, and 9999 above 600 with no conversions), but
        // they give the same key, so the map holds one entry.
        assertEquals(Map.of("NZ_K77_1_2_3_100", "True"), SlotFeedBack.slotFeedBack(List.of(day, hour)));
    }

    @Test
    public void emptyListGivesEmptyMap() {
        assertTrue(SlotFeedBack.slotFeedBack(List.of()).isEmpty());
    }
}
