/**
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework, a vendor sharing service, not served): a share target;
 * the app uses it only as a type in PlatformActionListener.
 */
package cn.sharesdk.framework;

public class Platform {
}
