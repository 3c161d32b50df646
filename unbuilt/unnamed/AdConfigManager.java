package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告配置管理：
 * - 从服务端获取广告配置（白名单、比例、兜底等信息）
 * - 维护 posId -> positionId 映射（优先服务端下发，其次本地缓存 / asset 预置）
 * - 单例
 */
public class AdConfigManager {

    public List<String> allowList;
    private static final long REFRESH_INTERVAL_MS = TimeConstants.TWELVE_HOURS_MS;
    private static final long RETRY_DELAY_MS = TimeConstants.FIVE_MINUTES_MS;

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final Map<String, String> overridePositionIds = new HashMap<>(); // posID -> positionID
    private final Map<String, String> positionIds = new HashMap<>(); // posID -> positionID
    private final Map<Integer, AdConfigResponse.PositionConfig> pages = new HashMap<>();
    private List<String> sourceNames;                                // 允许参与竞价/展示的广告源
    private BigDecimal rate, coefficient;                            // 比例缩放/系数
    private long lastSyncTime = -1;                                  // 上次同步服务端配置（elapsedRealtime）
    private long lastFetchTime = -1;                                 // 上次拉取时间（elapsedRealtime）

    private String configId;                                         // 服务端下发的 id
    @Deprecated
    private boolean fallbackFlag;
    private boolean disabled;
    public int samplePercent = 100;
    private Integer bidType;
    // 基础配置
    public int retryCount = 3;
    private static final Set<String> disabledSourceIds = new HashSet<>(); // 已触发过重新加载的 source

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    // -------------------------------------------------------------------------------------------------
    // 初始化 / 拉取逻辑
    // -------------------------------------------------------------------------------------------------

    /**
     * 首次配置加载：
     * 1. 初始化内置 source 配置
     * 2. 读本地 posId->positionId 映射作为兜底
     * 3. 按条件延迟拉取服务端 posId 映射，或留待 runPendingRefresh 拉取
     */
    public void init() {
        // 初始化本地广告源配置
        AdSourceRegistry.init();
        // 加载缓存映射
        loadPositionCache();

        if (!AppEnv.getParams().isEnabled()) {
            return;
        }

        if (AppEnv.isReady() && !AppEnv.getParams().isDeferred()) {
            ThreadPool.postDelayed(() -> fetchPositionList(), 3000); // 延迟3秒拉取
        } else {
            pendingRefresh = true;
        }
    }

    public void runPendingRefresh() {
        if (pendingRefresh) {
            pendingRefresh = false;
            ThreadPool.post(new Runnable() {
                @Override
                public void run() {
                    triggerFetch(AdConfigManager.this);
                }
            });
        }

    }

    private boolean pendingRefresh = false;

    /**
     * 初始化 posId 映射（下发为空时的兜底，asset 预置）
     */
    private void loadDefaultPositions() {
        String assetStr = ResourceUtils.readAssets2String(StringDecoder.decode(""));
        if (assetStr != null) {
            List<AdProdID2PosAdIDBean> ids = null;
            try {
                ids = JSON.parseArray(assetStr, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (null != ids) {
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < ids.size(); i++) {
                        AdProdID2PosAdIDBean item = ids.get(i);
                        positionIds.put(item.productID, item.positionId);
                    }
                } finally {
                    lock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * 当前配置过期（或上次拉取失败）时，重新加载一次
     */
    private void refreshIfStale() {

        if (lastFetchTime == 0
                || (lastFetchTime > 0
                && (SystemClock.elapsedRealtime() - lastFetchTime) > REFRESH_INTERVAL_MS)) {
            AdLogger.warn(StringDecoder.decode(""), StringDecoder.decode(""));
            requestLoad();
        }

    }

    /**
     * 应用服务端返回的配置（网络成功结果、本地缓存都会走这里）
     */
    private void applyResponse(AdConfigResponse json) {
        if (json != null) {
            // 页面 / source 白名单
            allowList = json.allowList;

            samplePercent = null != json.samplePercent ? json.samplePercent : 100;

            if (null != json.settings) {
                sourceNames = json.settings.sourceNames;
                fallbackFlag = json.settings.fallbackFlag;
            }
            // 缩放比例
            try {
                rate = new BigDecimal(json.rate);
                coefficient = new BigDecimal(json.coefficient);
            } catch (Exception e) {
            }

            String appId = json.sdkAppId;
            configId = json.configId;
            if (!TextUtils.isEmpty(appId)) {
                // 事件与开关
                PositionConfigs.updateAppId(appId);
                AdSourceRegistry.reload();
                // 事件上报
                try {
                    AdStatsManager.getInstance().init();
                    loadBidType();
                } catch (Exception e) {
                }
            }

            // 页面配置
            if (null != json.pages && !json.pages.isEmpty()) {
                for (AdConfigResponse.PositionConfig item : json.pages) {
                    pages.put(item.pageId, item);
                }
            }

            LoaderFlagChecker.update(json);

            retryCount = json.retryCount;

        } else {
            allowList = new ArrayList<>();
            // sample rate
            samplePercent = 100;
        }

        EventDispatcher.getInstance().post(new ConfigEvent(json));

    }

    /**
     * 读取本地缓存的 posId 映射，没有则从 asset 加载
     */
    private void loadPositionCache() {

        Map<String, String> savedPositionIds = PositionConfigs.getPositionIds();
        if (null != savedPositionIds && !savedPositionIds.isEmpty()) {
            positionIds.putAll(savedPositionIds);
            return;
        }

        AsyncRunner.run(() -> loadDefaultPositions());

    }

    private void fetchPositionList() {

        final PositionRecord record = new PositionRecord();
        record.setStartTime(SystemClock.uptimeMillis());

        PositionApi.getInstance(AppEnv.getContext())
                .requestPositions(new ResultCallback() {
                    @Override
                    public void onFail(String errorMsg) {
                        record.setResultCode(-1);
                        record.setEndTime(SystemClock.uptimeMillis());
                        StatsLogger.report(record);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        populate((List<AdProdID2PosAdIDBean>) result);
                    }

                    public void populate(List<AdProdID2PosAdIDBean> posIds) {
                        if (posIds.isEmpty()) {
                            return;
                        }
                        record.setEndTime(SystemClock.uptimeMillis());
                        record.setResultCode(0);
                        StatsLogger.report(record);

                        try {
                            lock.writeLock().lock();
                            // 只要与服务端同步过，永远走服务端映射
                            for (int i = 0; i < posIds.size(); i++) {
                                AdProdID2PosAdIDBean item = posIds.get(i);
                                overridePositionIds.put(item.productID, item.positionId);
                            }

                            if (!overridePositionIds.isEmpty()) {
                                positionIds.clear();
                                PositionConfigs.savePositionIds(overridePositionIds);
                            }

                        } finally {
                            lock.writeLock().unlock();
                        }
                    }
                });
    }

    public static void triggerFetch(AdConfigManager manager) {
        manager.fetchPositionList();
    }

    private void loadBidType() {
        AdSourceIDConfig adSource = AdSourceRegistry.getInstance().getConfig(StringDecoder.decode(""));
        if (null != adSource) {
            bidType = adSource.bidType;
        }
    }

    public int getBidType() {
        if (null == bidType) {
            loadBidType();
        }
        return null != bidType ? bidType : 1;
    }

    public boolean hasPosition(String adPageId) {
        try {
            lock.readLock().lock();

            Map<String, String> maps = positionIds;
            if (null != overridePositionIds && !overridePositionIds.isEmpty()) {
                maps = overridePositionIds;
            }

            if (null == maps) {
                return false;
            }
            return maps.containsKey(adPageId);
        } finally {
            lock.readLock().unlock();
        }
    }

    public BigDecimal getCoefficient() {
        if (null == coefficient) {
            coefficient = BigDecimal.valueOf(1);
        }
        return coefficient;
    }

    public void touch() {

    }

    public void refreshOnSchedule() {

        // 是否使用线上环境
        boolean onlineEnv = PositionConfigs.isOnlineEnvironment() && !AppEnv.isDebugMode();

        if (onlineEnv) {
            // 0点0分~0点10分之间不发起请求
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);

            if (NetworkState.isActive() && hour == 0 && minute >= 0 && minute <= 10) {
                AdLogger.debug(null, StringDecoder.decode(""));
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }

            // 离线缓存，再次判断 如果未过期，就不调接口
            long lastRequestConfigTime = KeyValueStore.getStore(StringDecoder.decode(""))
                    .decodeLong(StringDecoder.decode(""));

            if (lastRequestConfigTime > 0 && System.currentTimeMillis() - lastRequestConfigTime < TimeConstants.TWO_HOURS_MS) {
                AdLogger.debug(null, StringDecoder.decode(""));
                lastFetchTime = SystemClock.elapsedRealtime();
                return;
            }
        }

        requestLoad();

    }

    private final AtomicBoolean loading = new AtomicBoolean(false);

    public void requestLoad() {
        if (loading.compareAndSet(false, true)) {
            ConfigRequester.getInstance().request(this::onLoadSuccess, this::onLoadError);
        }
    }

    private void onLoadSuccess(AdLoadResult response) {
        if (AdLogger.isDebugEnabled()) {
            AdLogger.log(StringDecoder.decode(""), StringDecoder.decode("") + ErrorFormatter.format(response), 2);
        }
        loading.set(false);
        PositionConfigs.saveLoadResult(response);
        lastFetchTime = SystemClock.elapsedRealtime();
    }

    private void onLoadError(VolleyError error) {
        AdLogger.logError(StringDecoder.decode(""), StringDecoder.decode("") + error.getMessage(), 2);

        loading.set(false);

        lastFetchTime = 0;
    }

    public void fetchConfig() {
        PositionApi2.getInstance(AppEnv.getContext()).requestConfig(new ResultCallback() {
            @Override
            public void onFail(String errorMsg) {
                applyConfig(AdConfigManager.this, PositionConfigs.getCachedConfig());
                setLastSyncTime(AdConfigManager.this, 0);
            }

            @Override
            public void onSuccess(Object result) {
                handleConfig((AdConfigResponse) result);
            }

            public void handleConfig(AdConfigResponse response) {
                applyConfig(AdConfigManager.this, response);

                PositionConfigs.saveConfig(response);

                setLastSyncTime(AdConfigManager.this, SystemClock.elapsedRealtime());

                if (null != response.settings) {
                    TrackingUploader.upload(response.settings.trackingAppId, response.settings.trackingAppKey, response.settings.trackingChannel, response.settings.trackingDebug);
                }
            }
        });

    }

    public static void applyConfig(AdConfigManager manager, AdConfigResponse config) {
        manager.applyResponse(config);
    }

    public static long setLastSyncTime(AdConfigManager adConfigManager, long syncTime) {
        adConfigManager.lastSyncTime = syncTime;

        return adConfigManager.lastSyncTime;
    }

    public void loadOrFetch() {
        refreshing.set(true);

        AdConfigResponse json = PositionConfigs.getCachedConfig();

        if (null == json || AppEnv.isDebugMode()) {
            refreshing.set(false);

            fetchConfig();
            return;
        }

        long configSaveTime = PositionConfigs.getConfigSaveTime();

        if (configSaveTime > 0 && System.currentTimeMillis() - configSaveTime < TimeConstants.HALF_HOUR_MS) {
            refreshing.set(false);

            applyResponse(json);

            lastSyncTime = SystemClock.elapsedRealtime();

            AdLogger.debug(null, StringDecoder.decode(""));
        } else {
            refreshing.set(false);

            fetchConfig();
        }

    }

    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    public static boolean isAdEnabled() {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        if (null != c) {
            if (null != c.settings) {
                return c.settings.adEnabled;
            }
        }
        return false;
    }

    public static Double getScore() {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        if (null != c) {
            if (null != c.settings) {
                return c.settings.score;
            }
        }
        return null;
    }

    public boolean isPreloadEnabled() {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        if (null != c) {
            if (null != c.settings) {
                return c.settings.preloadEnabled;
            }
        }
        return false;
    }

    public static Map getPositionIds(AdConfigManager manager) {
        return manager.positionIds;
    }

    public static Map getOverridePositionIds(AdConfigManager manager) {
        return manager.overridePositionIds;
    }

    public static ReadWriteLock getLock(AdConfigManager manager) {
        return manager.lock;
    }

    public static class InstanceHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();

        private InstanceHolder() {
        }

        public static AdConfigManager getInstance() {
            return INSTANCE;
        }
    }

    public String getAdUnit() {
        AdConfigResponse cfg = PositionConfigs.getCachedConfig();
        return cfg != null ? cfg.adUnit : "";
    }

    public AdConfigResponse.PositionConfig getPage(int pageID) {
        return pages.containsKey(pageID) ? pages.get(pageID) : AdConfigResponse.PositionConfig.createDefault();
    }

    public boolean isSourceAllowed(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        if (null != sourceNames && sourceNames.size() > 0) {
            boolean found = sourceNames.contains(name);

            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + name + StringDecoder.decode("") + found);
            return found;
        }
        return false;
    }

    public boolean isTestMode() {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        if (null != c) {
            if (null != c.settings) {
                return c.settings.testMode;
            }
        }
        return false;
    }

    public int getRetryCount() {
        return retryCount >= 1 ? retryCount : 3;
    }

    public String getAppId() {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        return null != c ? c.appId : "";
    }

    public String getPositionId(String posId) {
        try {
            lock.readLock().lock();

            Map<String, String> maps = positionIds;
            if (null != overridePositionIds && !overridePositionIds.isEmpty()) {
                maps = overridePositionIds;
            }

            if (null != maps && maps.containsKey(posId)) {
                String positionId = maps.get(posId);
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId;
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        return posId;
    }

    public boolean isDisabled() {
        if (disabled) {
            AdLogger.warn(StatsLogger.TAG, StringDecoder.decode(""));
            return true;
        }
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        if (null != c) {
            if (null != c.settings) {
                return c.settings.disabled;
            }
        }
        return false;
    }

    public AdConfigResponse.Strategy getStrategy() {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        return null != c ? c.strategy : null;
    }

    public BigDecimal getRate() {
        if (null == rate) {
            rate = BigDecimal.valueOf(1);
        }
        return rate;
    }

    public void disable() {
        disabled = true;
    }

    public boolean isSourceListed(String sid) {
        AdConfigResponse c = PositionConfigs.getCachedConfig();
        List<String> apps = null;
        if (null != c && null != c.settings) {
            apps = c.settings.listedSources;
        }
        if (null == apps) {
            return fallbackFlag;
        }
        for (String v : apps) {
            if (v.equalsIgnoreCase(sid)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按白名单和抽样比例判断是否展示广告，必要时先刷新配置
     */
    public boolean shouldShow(String adPageID) {
        if (lastSyncTime >= 0 && SystemClock.elapsedRealtime() - lastSyncTime > REFRESH_INTERVAL_MS) {
            fetchConfig();
        }

        refreshIfStale();

        int rnd = 0;

        if (null != allowList && allowList.contains(adPageID)) {
            AdLogger.debug(StatsLogger.TAG, adPageID + StringDecoder.decode(""));
            return true;
        }

        rnd = new Random().nextInt(100);
        System.out.println(rnd);

        if (samplePercent != 100) {
            AdLogger.debug(StatsLogger.TAG, adPageID + StringDecoder.decode("") + samplePercent);

        }

        if (rnd < samplePercent) {
            if (samplePercent != 100) {
                AdLogger.debug(StatsLogger.TAG, adPageID + StringDecoder.decode(""));
            }
            return true;
        } else {
            if (samplePercent != 100) {
                AdLogger.debug(StatsLogger.TAG, adPageID + StringDecoder.decode(""));
            }
        }

        return false;

    }

    /**
     * 某个 source 失败时触发一次配置重新加载（每个 source 只触发一次）
     */
    public synchronized void markFailed(String source) {
        if (StringDecoder.decode("").equals(source)) {
            return;
        }

        if (disabledSourceIds.contains(source)) return;

        // 正在加载时不再重复请求
        if (loading.get()) {
            return;
        }

        if (!NetworkState.isAvailable(AppEnv.getContext())) {
            AdLogger.debug(StringDecoder.decode(""), StringDecoder.decode("") + source
                    + StringDecoder.decode(""));
            return;
        }

        AdLogger.info(StringDecoder.decode(""), StringDecoder.decode("") + source
                + StringDecoder.decode(""));

        disabledSourceIds.add(source);

        requestLoad();
    }

    public boolean isFallback() {
        return fallbackFlag;
    }

    public String getConfigId() {
        return configId;
    }
}
