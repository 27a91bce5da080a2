package com.adventnet.nms.topodb;

/**
 * Stand-in for the host's topology API: modellers are handed it and call nothing on it.
 */
public interface TopoAPI {
}
