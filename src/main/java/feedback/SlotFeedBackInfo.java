/*
 * Carries one report row as public, mutable fields. The constructor copies each argument into its
 * field without checks, so any of them may be null. The tests expect slotId, advertId,
 * orientationId and targetCostConvert to make up the blacklist key.
 */
package feedback;

/**
 * @Description: 一行广告投放报表数据
 */

public class SlotFeedBackInfo {

    public String slotId;
    public String advertId;
    public String orientationId;
    public String type;
    public Integer chargeType;
    public Long cost;
    public Long convert;
    public Long targetCostConvert;

    public SlotFeedBackInfo(String slotId, String advertId, String orientationId, String type, Integer chargeType, Long cost, Long convert, Long targetCostConvert) {
        this.slotId = slotId;
        this.advertId = advertId;
        this.orientationId = orientationId;
        this.type = type;
        this.chargeType = chargeType;
        this.cost = cost;
        this.convert = convert;
        this.targetCostConvert = targetCostConvert;
    }
}
