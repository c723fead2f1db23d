/*
 * Collects the feedback records that break a cost-per-conversion rule into a map from a key built
 * from slot, advert, orientation and target to "True". Each record is checked by period type
 * ("day" or "hour") and by whether it has conversions, and records matching no rule are left out.
 */
package feedback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 把满足条件的黑名单投放策略放在map里面
 */

public class SlotFeedBack {


    /**
     * An empty list gives an empty map, and records that build the same key end up as one entry.
     */
    public static Map<String, String> slotFeedBack(List<SlotFeedBackInfo> infoList) {
        Map<String, String> blackMap = new HashMap<>();
        for (int i = 0; i < infoList.size(); i++) {
            SlotFeedBackInfo info = infoList.get(i);
            String type = info.type;
            Integer chargeType = info.chargeType;
            Long cost = info.cost;
            Long convert = info.convert;
            Long targetCostConvert = info.targetCostConvert;
            // This is float division, so a convert of zero gives Infinity or NaN rather than
            // throwing; the zero-convert rules test cost instead.
            Float costConvert = (float) cost / convert;
            String blackKey = "NZ_K77_" + info.slotId + "_" + info.advertId + "_" + info.orientationId + "_" + info.targetCostConvert;
            String value = "True";
            if (chargeType == 1) {
                double chargeRatio = 0.8;
                // For example, cost 3600, convert 10 and target 100 give 360, which exceeds
                // 0.8*4*100 = 320, so the record is blacklisted; in the other branch the limit is
                // 400.
                if (type.equals("day") && convert > 5 && costConvert > chargeRatio * 4 * targetCostConvert) {
                    blackMap.put(blackKey, value);
                } else if (type.equals("day") && convert.longValue() == 0 && cost > Math.min(10000, 6 * targetCostConvert)) {
                    blackMap.put(blackKey, value);
                } else if (type.equals("hour") && convert > 2 && costConvert > 4 * targetCostConvert) {
                    blackMap.put(blackKey, value);
                } else if (type.equals("hour") && convert.longValue() == 0 && cost > Math.min(10000, 6 * targetCostConvert)) {
                    blackMap.put(blackKey, value);
                }
            } else {
                double chargeRatio = 1;
                if (type.equals("day") && convert > 5 && costConvert > chargeRatio * 4 * targetCostConvert) {
                    blackMap.put(blackKey, value);
                } else if (type.equals("day") && convert.longValue() == 0 && cost > Math.min(10000, 6 * targetCostConvert)) {
                    blackMap.put(blackKey, value);
                } else if (type.equals("hour") && convert > 2 && costConvert > 4 * targetCostConvert) {
                    blackMap.put(blackKey, value);
                } else if (type.equals("hour") && convert.longValue() == 0 && cost > Math.min(10000, 6 * targetCostConvert)) {
                    blackMap.put(blackKey, value);
                }
            }

        }
        return blackMap;
    }


}
