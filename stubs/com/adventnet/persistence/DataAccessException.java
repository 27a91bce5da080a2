package com.adventnet.persistence;

/**
 * Stand-in for the host's database error.
 */
public class DataAccessException extends Exception {
}
