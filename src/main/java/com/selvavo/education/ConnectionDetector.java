package com.selvavo.education;

/**
 * SplashActivity keeps a field of this type and calls nothing on it.
 */
public class ConnectionDetector {
}
