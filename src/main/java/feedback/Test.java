/*
 * Builds three sample records, runs them through the blacklist check and prints the resulting map.
 */
package feedback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Test {
    public static void main(String[] args) {
        SlotFeedBackInfo slotFeedBackInfo1 = new SlotFeedBackInfo("111", "222", "333", "day", 1, 34678L, 12L, 30L);
        SlotFeedBackInfo slotFeedBackInfo2 = new SlotFeedBackInfo("666", "888", "999", "day", 2, 34678L, 100L, 200L);
        SlotFeedBackInfo slotFeedBackInfo3 = new SlotFeedBackInfo("11", "22", "33", "hour", 2, 99999L, 0L, 200L);
        List<SlotFeedBackInfo> infoList = new ArrayList<>();
        infoList.add(slotFeedBackInfo1);
        infoList.add(slotFeedBackInfo2);
        infoList.add(slotFeedBackInfo3);
        // The samples vary period type, charge type and conversion count, one of them having zero
        // conversions.
        Map<String, String> label = SlotFeedBack.slotFeedBack(infoList);
        System.out.println(label);


    }
}
