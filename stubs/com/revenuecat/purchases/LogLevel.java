package com.revenuecat.purchases;

/** Stand-in for the purchases SDK's log level: the levels the project logs at, least severe first. */
public enum LogLevel {
    DEBUG,
    INFO,
    WARN
}
