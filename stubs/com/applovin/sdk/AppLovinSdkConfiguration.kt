// Stand-in for the AppLovin ad SDK's configuration, handed to the init callback.
package com.applovin.sdk

/**
 * Empty, unlike the SDK's configuration.
 */
class AppLovinSdkConfiguration
