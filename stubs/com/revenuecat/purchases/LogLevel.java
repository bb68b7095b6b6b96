// Stand-in for the purchases SDK's log level: the levels the project logs at, least severe first.
package com.revenuecat.purchases;

/**
 * The SDK's LogLevel also has VERBOSE and ERROR, which this stub omits.
 */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN
}
