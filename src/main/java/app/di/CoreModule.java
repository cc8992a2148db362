/*
 * Carries the untyped inputs of the binding graph as public fields, plus one replaceable provider
 * that can be assigned before the loader set is built.
 */
package app.di;

import javax.inject.Provider;

/** The values the graph is built over; each binding keeps the ones it takes as its arguments. */
public class CoreModule {
    /**
     * Every field starts null; a null handed to ArgumentListFactory passes through get()
     * unchanged, since only Provider elements are resolved.
     */
    public Object adConfigInstance, adConfigSource, adManagerConfig, adManagerSource, appOpenConfig, auctionOptions, auctionSettings, bannerConfig, bannerOptions, bannerRendererSource, bridgeOptions, browserSource, clock, context, cookieConfig, eventConfig, executor, gatewayConfig, gatewayOptions, gestureConfig, inspectorSource, keyConfig, loaderExecutor, matchSource, measurementConfig, measurementNpaSource, mediationExtras, mediationMergeConfig, mediationNetworks, mediationSelectorConfig, mediationSource, moduleRouteConfig, moduleSource, nativeConfig, nativeOptions, networkConfig, networkOptions, networkSource, rendererSource, rendererSwitchOptions, rendererSwitchSource, requestOptions, serviceSource, sessionStore, settings, thirdPartyConfig, tokenSource, topicsConfig, trackerConfig, trackerSource, unionConfig, unionExtras, unionOptions, videoConfig, videoOptions, videoSource, webViewSource, zoneSource;
    /** A binding added to the loader set; by default it gives null. */
    public Provider<?> extraBinding = Instance.of(null);
}
