/*
 * Stand-in for the ad SDK's download-confirm info (com.anythink.core.api.ATNetworkConfirmInfo),
 * which is not served here. The app only names it as a listener parameter type.
 */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
