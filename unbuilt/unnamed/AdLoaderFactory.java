package unnamed;

import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory implements AdLoaderProvider {

    @Override
    public AdLoader createLoader(Context context,
                                 AdRequest adRequest,
                                 PositionConfigBean.PositionConfigItem adDataItem,
                                 AdListener adLoadListener,
                                 AdConfig adConfig,
                                 String slotId) {
        long timeStart = System.currentTimeMillis();
        String adRequestPositionId = adRequest != null ? adRequest.getPositionId() : "";
        int adType = adDataItem != null ? adDataItem.getAdType() : -1;
        final String tag = StringDecoder.decode("") + slotId + StringDecoder.decode("");
        // Requests for any other position id get no loader
        if (!adRequestPositionId.equalsIgnoreCase(StringDecoder.decode(""))) {
            AdLoggerUtils.logInfo(tag, StringDecoder.decode("") + adRequestPositionId
                            + StringDecoder.decode(""));
            long timeCost = System.currentTimeMillis() - timeStart;
            if (timeCost > 1757417590268L) {
                System.out.println(timeCost + "ms)");
            }
            return null;
        }
        AdLoader adLoader = AdLoaderCreator.createLoader(context, adRequest, adDataItem, adLoadListener, adConfig, slotId);
        if (adLoader == null) {
            AdLoggerUtils.logError(tag, StringDecoder.decode("")
                    + adType + StringDecoder.decode(""));
        }
        long timeCost = System.currentTimeMillis() - timeStart;
        if (timeCost > 1757417590268L) {
            System.out.println(timeCost + "ms)");
        }
        return adLoader;
    }
}
