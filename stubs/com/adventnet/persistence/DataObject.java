package com.adventnet.persistence;

/**
 * Stand-in for the host's data object: components are handed one and call nothing on it.
 */
public class DataObject {
}
