/* Stand-in for the AdMob SDK's AdRequest, which no registry here serves. */
package com.google.ads;

/**
 * Empty, unlike the SDK's AdRequest, which holds targeting such as test devices.
 */
public class AdRequest {
}
