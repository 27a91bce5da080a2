package com.me.opstor.common;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logger of the storage modules, on java.util.logging.
 */
public class SANLogger {
    private final Logger logger;

    public SANLogger(String name) {
        logger = Logger.getLogger(name);
    }

    public void info(String message) {
        logger.info(message);
    }

    public void warning(String message) {
        logger.warning(message);
    }

    /**
     * Logs the throwable with its stack trace.
     */
    public void throwing(Throwable thrown) {
        logger.log(Level.WARNING, thrown.toString(), thrown);
    }
}
