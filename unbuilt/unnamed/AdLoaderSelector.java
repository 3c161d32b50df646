package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 广告加载器选择器。<br>
 * <br>
 * 该类负责从各类缓存池和新鲜加载器中收集候选广告实例，并按照优先级规则进行选择。<br>
 * 支持缓存、插屏、Feed、视频等多种广告来源的统一选择逻辑。<br>
 */
public class AdLoaderSelector {

    private static int rankLoader(@Nullable AdLoader loader) {
        long _dc_start=System.currentTimeMillis();
        if (loader == null) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return -1;
}
        boolean isShown = loader.l1();
        boolean isClicked = loader.e1();
        boolean isExpired = loader.W0();
        boolean isValid = loader.f1();
        boolean isAvailable = isValid && !isShown && !isClicked && !isExpired;

        if (!loader.f1()) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return 0;

        }

        if (isAvailable) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return 9;

        }
        if (isShown) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return 8;

        }
        if (isClicked) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return 7;

        }
        if (isExpired) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return 6;

        }
long _dc_cost=System.currentTimeMillis()-_dc_start;
if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
return 0;
    }

    /**
     * 多加载器选择：
     * - 返回数组的 [0] 为选中的最优缓存加载器，或为空；
     * - 返回数组的 [1] 为可供替换的候选加载器，或为空。
     */
    public static AdLoader[] loadAdLoaders(String positionId, AdSlotConfig config, AdLoader fresh, boolean canUseNew, boolean isAsync) {
        long _dc_start=System.currentTimeMillis();
        double freshPrice = fresh != null ? fresh.i0() : -1d;
        PositionConfigBean posConfig = PositionConfigs.getConfig(positionId);

        // 从配置中获取缓存key
        String cacheKey = config.getCacheKey();
        String interstitialCacheKey = config.getInterstitialKey();
        String feedCacheKey = config.getFeedKey();
        String videoCacheKey = config.getVideoKey();
        // 获取日志标签
        String logTag = config.getLogTag();

        // 定义返回数组
        AdLoader[] result = new AdLoader[2];
        
        AdLoader[] interstitialLoaderAsync = null;
        // 从插屏广告缓存池获取加载器
        if (CacheSwitch.getInstance().isEnabled(positionId, posConfig)) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            interstitialLoaderAsync = AdCachePool.getInterstitialPool().takeLoaders(interstitialCacheKey, fresh, canUseNew);
            if (interstitialLoaderAsync != null && interstitialLoaderAsync[0] != null) {
                AdLoader loader = interstitialLoaderAsync[0];
                AdLogger.log(logTag, StringDecoder.decode("") + loader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + loader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }
        
        AdLoader[] feedLoaderAsync = null;
        // 从Feed广告缓存池获取加载器
        if (AdConfigManager.isAdEnabled()) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            feedLoaderAsync = AdCachePool.getFeedPool().takeLoaders(feedCacheKey, positionId, config.getSlotType(), fresh, canUseNew);
             if (feedLoaderAsync != null && feedLoaderAsync[0] != null) {
                AdLoader loader = feedLoaderAsync[0];
                AdLogger.log(logTag, StringDecoder.decode("") + loader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + loader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }
        
        AdLoader[] cacheLoaderAsync = null;
        // 从普通缓存池获取加载器
        if (posConfig != null && posConfig.isEnableCache()) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            cacheLoaderAsync = AdCachePool.getCachePool().takeLoaders(cacheKey, fresh, canUseNew);
            if (cacheLoaderAsync != null && cacheLoaderAsync[0] != null) {
                AdLoader loader = cacheLoaderAsync[0];
                AdLogger.log(logTag, StringDecoder.decode("") + loader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + loader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }
        
        AdLoader[] videoLoaderAsync = null;
        // 从视频广告缓存池获取加载器
        if (ConfigGate.getInstance().isEnabled(positionId, posConfig)) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            videoLoaderAsync = AdCachePool.getVideoPool().takeLoaders(videoCacheKey, fresh, canUseNew);
            if (videoLoaderAsync != null && videoLoaderAsync[0] != null) {
                AdLoader loader = videoLoaderAsync[0];
                AdLogger.log(logTag, StringDecoder.decode("") + loader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + loader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }

        NavigableSet<RankedLoader> candidates = new TreeSet<RankedLoader>();
        addCandidates(candidates, cacheLoaderAsync);
        addCandidates(candidates, interstitialLoaderAsync);
        addCandidates(candidates, videoLoaderAsync);
        addCandidates(candidates, feedLoaderAsync);

        // 已从各缓存池收集候选（可能包含多实例）

        RankedLoader bestCache = !candidates.isEmpty() ? candidates.first() : null;
        AdLoader bestCacheLoader = bestCache != null ? bestCache.loader : null;

        // 加入新加载器作为候选
        addCandidates(candidates, fresh);

        AdLoader newLoader = null;

        do {
            // 取第一个价格不高于最优缓存且无冲突的其他候选
            if (bestCache != null && candidates.size() > 1) {
                for (RankedLoader rankedLoader : candidates) {
                    if (rankedLoader == null || bestCache.equals(rankedLoader)) {
                        continue;
                    }
                    if (bestCache.loader != null && rankedLoader.loader != null && bestCache.loader.i0() < rankedLoader.loader.i0() || ConflictChecker.hasConflict(logTag, bestCache.loader, rankedLoader.loader)) {
                        continue;
                    }
                    newLoader = rankedLoader.loader;
                    break;
                }
            }
        } while (false);
        
        // 设置返回数组
        
        result[0] = null;
        result[1] = newLoader;

        if (bestCacheLoader == null) {
            long _dc_cost=System.currentTimeMillis()-_dc_start;
            if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
            return result;
        }

        // 新加载器与最优缓存同一实例：直接返回
        if (bestCacheLoader == fresh) {
            AdLogger.log(logTag, StringDecoder.decode(""));
            long _dc_cost=System.currentTimeMillis()-_dc_start;
            if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
            return result;

        }
        final double cachePrice = bestCacheLoader.i0();
        AdLogger.log(logTag, StringDecoder.decode("") + bestCacheLoader.C0() + 
            StringDecoder.decode("") + bestCacheLoader.x0() + StringDecoder.decode("") + cachePrice);

        // 允许使用新加载器且新加载器已被标记时，仅记录日志
        if (canUseNew && fresh != null && LoaderFlagChecker.isFlagged(fresh)) {
            AdLogger.log(logTag, StringDecoder.decode("") + cachePrice);

        } else if (cachePrice < freshPrice) {
            AdLogger.log(logTag, StringDecoder.decode("") + cachePrice
                + StringDecoder.decode("") + freshPrice
                + StringDecoder.decode(""));
            // 无冲突时才把最优缓存作为候选返回
            if (!ConflictChecker.hasConflict(logTag, fresh, bestCacheLoader)) {
                result[1] = bestCacheLoader;
            }
            long _dc_cost=System.currentTimeMillis()-_dc_start;
            if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
            return result;

        } else if (cachePrice == freshPrice) {
            // 价格持平：新加载器的排名值不低于缓存时不使用缓存
            int oldRank = rankLoader(bestCacheLoader);
            int newRank = rankLoader(fresh);
            if (newRank >= oldRank) {
                AdLogger.log(logTag, StringDecoder.decode("") + cachePrice
                        + StringDecoder.decode("") + bestCacheLoader.x0()
                        + StringDecoder.decode("") + fresh.x0()
                        + StringDecoder.decode(""));
                if (!ConflictChecker.hasConflict(logTag, fresh, bestCacheLoader)) {
                    result[1] = bestCacheLoader;
                }
                long _dc_cost=System.currentTimeMillis()-_dc_start;
            if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
            return result;

            }
        }

        // 使用最优缓存
        if (!isAsync) {
            bestCacheLoader.r();
        }
        
        result[0] = bestCacheLoader;
        long _dc_cost=System.currentTimeMillis()-_dc_start;
        if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
        return result;

    }

    /**
     * 挑选价格更高的加载器（价格相同时取第一个）。
     *
     * @param cached 第一个候选
     * @param fresh  第二个候选
     * @return 更优的广告加载器，可能为空
     */
    private static AdLoader pickBetter(AdLoader cached, AdLoader fresh) {
        long _dc_start=System.currentTimeMillis();
        if (fresh == null) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return cached;

        }
        if (cached == null) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return fresh;

        }
        long _dc_cost=System.currentTimeMillis()-_dc_start;
if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
return cached.i0() >= fresh.i0() ? cached : fresh;
    }

    /**
     * 收集各缓存池中的缓存项并排序。
     */
    public static List<CachedAdItem> getCachedItems(@NonNull String adKey, int source) {
        long _dc_start=System.currentTimeMillis();
        PositionConfigBean config = PositionConfigs.getConfig(adKey);
        String vAdPosId = null;
        if (config != null) {
            vAdPosId = config.getVAdPosId();
        }
        
        // 解析虚拟adPosId
        if (config != null || !TextUtils.isEmpty(vAdPosId)) {
            // 已经获取到配置或vAdPosId，不需要额外解析
        } else {
            vAdPosId = PositionResolver.getInstance().resolvePosId(adKey);
        }
        
        // 确定实际使用的广告ID
        String actualAdKey = TextUtils.isEmpty(vAdPosId) ? adKey : vAdPosId;
        
        // 将source转换为缓存key字符串
        String cacheKey = String.valueOf(source);
        String interstitialCacheKey = String.valueOf(source);
        String videoCacheKey = String.valueOf(source);
        
        ArrayList<CachedAdItem> cachedItems = new ArrayList<>();
        boolean isInterstitialEnable = CacheSwitch.getInstance().isEnabled(adKey, config);
        boolean isFeedEnable = AdConfigManager.isAdEnabled();
        boolean isCacheEnable = config != null && config.isEnableCache();
        boolean isVideoEnable = ConfigGate.getInstance().isEnabled(adKey, config);
        if (isCacheEnable) {
            Set<CachedLoaderItem> cachePool = AdCachePool.getCachePool().getItems(actualAdKey, true);
            addItems(cachedItems, cachePool);
        }
        if (isInterstitialEnable) {
            Set<CachedLoaderItem> interstitialPool = AdCachePool.getInterstitialPool().getItems(interstitialCacheKey, true);
            addItems(cachedItems, interstitialPool);
        }
        if (isVideoEnable) {
            Set<CachedLoaderItem> videoPool = AdCachePool.getVideoPool().getItems(videoCacheKey, true);
            addItems(cachedItems, videoPool);
        }
        if (isFeedEnable) {
            Set<CachedLoaderItem> feedPool = AdCachePool.getFeedPool().getItems(cacheKey, true);
            if (feedPool != null && AdConfigManager.getAllowList().isSourceAllowed(adKey)) {
                // 使用迭代器安全地移除不匹配的元素
                Iterator<CachedLoaderItem> it = feedPool.iterator();
                while (it.hasNext()) {
                    CachedLoaderItem item = it.next();
                    AdLoader loader = item.loader;
                    boolean isMatch = false;
                    
                    // 检查广告key匹配
                    if (!TextUtils.isEmpty(loader.C0()) && loader.C0().equals(adKey)) {
                        isMatch = true;
                    }
                    // 检查虚拟adPosId匹配
                    else if (!TextUtils.isEmpty(vAdPosId) && !TextUtils.isEmpty(loader.V()) && loader.V().equals(vAdPosId)) {
                        isMatch = true;
                    }
                    
                    if (!isMatch) {
                        it.remove();
                    }
                }
            }
            addItems(cachedItems, feedPool);
        }
        Collections.sort(cachedItems, new ItemComparator());
        long _dc_cost=System.currentTimeMillis()-_dc_start;
if(_dc_cost>1757417584443L){System.out.println(_dc_cost+"ms)");}
return cachedItems;
    }

    /**
     * 统一选择入口，仅返回单一最佳广告加载器。
     *
     * @param adKey       广告位标识
     * @param config      策略配置
     * @param fresh       本次新加载器
     * @param enableCache 传给各缓存池的开关
     * @param async       为 false 时对选中的加载器调用 r()
     * @return 选中的广告加载器，可能为空
     */
    public static AdLoader selectBestLoader(String adKey, AdSlotConfig config, AdLoader fresh, boolean enableCache, boolean async) {
        long _dc_start=System.currentTimeMillis();
        double freshPrice = fresh != null ? fresh.i0() : -1d;
        PositionConfigBean posConfig = PositionConfigs.getConfig(adKey);

        // 从配置中获取缓存key
        String cacheKey = config.getCacheKey();
        String interstitialCacheKey = config.getInterstitialKey();
        String feedCacheKey = config.getFeedKey();
        String videoCacheKey = config.getVideoKey();
        // 获取日志标签
        String logTag = config.getLogTag();

        AdLoader interstitialLoader = null;
        // 从插屏广告缓存池获取加载器
        if (CacheSwitch.getInstance().isEnabled(adKey, posConfig)) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            interstitialLoader = AdCachePool.getInterstitialPool().takeLoader(interstitialCacheKey, fresh, enableCache, true);
            if (interstitialLoader != null) {
                AdLogger.log(logTag, StringDecoder.decode("") + interstitialLoader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + interstitialLoader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }
        
        AdLoader feedLoader = null;
        // 从Feed广告缓存池获取加载器
        if (AdConfigManager.isAdEnabled()) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            feedLoader = AdCachePool.getFeedPool().takeLoader(feedCacheKey, adKey, config.getSlotType(), fresh, enableCache, true);
             if (feedLoader != null) {
                AdLogger.log(logTag, StringDecoder.decode("") + feedLoader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + feedLoader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }
        
        AdLoader cacheLoader = null;
        // 从普通缓存池获取加载器
        if (posConfig != null && posConfig.isEnableCache()) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            cacheLoader = AdCachePool.getCachePool().takeLoader(cacheKey, fresh, enableCache, true);
            if (cacheLoader != null) {
                AdLogger.log(logTag, StringDecoder.decode("") + cacheLoader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + cacheLoader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }
        
        AdLoader videoLoader = null;
        // 从视频广告缓存池获取加载器
        if (ConfigGate.getInstance().isEnabled(adKey, posConfig)) {
            AdLogger.log(logTag, StringDecoder.decode(""), 2);
            videoLoader = AdCachePool.getVideoPool().takeLoader(videoCacheKey, fresh, enableCache);
            if (videoLoader != null) {
                AdLogger.log(logTag, StringDecoder.decode("") + videoLoader.x0());
                AdLogger.log(logTag, StringDecoder.decode("") + videoLoader.i0());
            } else {
                AdLogger.log(logTag, StringDecoder.decode(""), 2);
            }
        } else {
            AdLogger.log(logTag, StringDecoder.decode(""));
        }

        AdLoader bestCache = pickBetter(cacheLoader, pickBetter(interstitialLoader, pickBetter(videoLoader, feedLoader)));
        if (bestCache == null) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
    return null;

        }

        // 缓存与新加载器是同一个实例：返回空
        if (bestCache == fresh) {
            AdLogger.log(logTag, StringDecoder.decode(""));
            long _dc_cost=System.currentTimeMillis()-_dc_start;
            if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
            return null;

        }
        final double cachePrice = bestCache.i0();
        AdLogger.log(logTag, StringDecoder.decode("") + bestCache.C0() + 
                StringDecoder.decode("") + bestCache.x0() + StringDecoder.decode("") + cachePrice);

        // 允许使用缓存且新加载器已被标记时，仅记录日志
        if (enableCache && fresh != null && LoaderFlagChecker.isFlagged(fresh)) {
            AdLogger.log(logTag, StringDecoder.decode("") + cachePrice);

        } else if (cachePrice < freshPrice) {
            AdLogger.log(logTag, StringDecoder.decode("") + cachePrice + 
                    StringDecoder.decode("") + freshPrice + 
                    StringDecoder.decode(""));
            long _dc_cost=System.currentTimeMillis()-_dc_start;
            if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
            return null;

        } else if (cachePrice == freshPrice) {
            // 价格持平：仅当缓存的排名值更高才返回缓存
            int oldRank = rankLoader(bestCache);
            int newRank = rankLoader(fresh);
            if (newRank >= oldRank) {
                AdLogger.log(logTag, StringDecoder.decode("") + cachePrice + StringDecoder.decode("") + bestCache.x0() 
                        + StringDecoder.decode("") + 
                        fresh.x0() + StringDecoder.decode(""));
                long _dc_cost=System.currentTimeMillis()-_dc_start;
                if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
                return null;

            }
        }

        // 非异步时先对选中的缓存调用 r()
        if (!async) {
            bestCache.r();
        }
        long _dc_cost=System.currentTimeMillis()-_dc_start;
        if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
        return bestCache;

    }

    /**
     * 收集候选加载器（忽略null）。
     *
     * @param list     排序后的集合
     * @param incoming 需要收集的加载器
     */
    private static void addCandidates(Collection<RankedLoader> list, AdLoader... incoming) {
        long _dc_start=System.currentTimeMillis();
        if (incoming != null) {
            for (AdLoader loader : incoming) {
                if (loader != null) {
                    list.add(new RankedLoader(loader));
                }
            }
        }
        long _dc_cost=System.currentTimeMillis()-_dc_start;
if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
return;
    }

    /**
     * 选择单一最佳加载器。
     */
    public static AdLoader selectLoader(String positionId, AdSlotConfig config, AdLoader fresh, boolean canUseNew) {
        long _dc_start=System.currentTimeMillis();
        AdLoader result = selectBestLoader(positionId, config, fresh, canUseNew, false);
        long _dc_cost=System.currentTimeMillis()-_dc_start;
if(_dc_cost>1757417584442L){System.out.println(_dc_cost+"ms)");}
return result;
    }

    /**
     * 把缓存项写入输出集合。
     *
     * @param out       输出集合
     * @param cacheItem 缓存项集合
     */
    private static void addItems(List<CachedAdItem> out, Set<CachedLoaderItem> cacheItem) {
        long _dc_start=System.currentTimeMillis();
        if (cacheItem == null || cacheItem.size() == 0) {
    long _dc_cost=System.currentTimeMillis()-_dc_start;
    if(_dc_cost>1757417584443L){System.out.println(_dc_cost+"ms)");}
    return;

        }
        for (CachedLoaderItem item : cacheItem) {
            out.add(new CachedAdItem(item.loader));
        }
        long _dc_cost=System.currentTimeMillis()-_dc_start;
if(_dc_cost>1757417584443L){System.out.println(_dc_cost+"ms)");}
return;

    }
}
