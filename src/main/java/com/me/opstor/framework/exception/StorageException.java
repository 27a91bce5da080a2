package com.me.opstor.framework.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the components that failed while a device was modelled, one entry each, for the host.
 */
public class StorageException extends Exception {
    public enum Type { DB, Internal }

    private final List<String> exceptions = new ArrayList<>();

    public void addException(Type type, int componentType, String message) {
        exceptions.add("type=" + type + ", componentType=" + componentType + ", message=" + message);
    }

    public List<String> getExceptions() {
        return exceptions;
    }
}
