package com.me.opstor.constants;

/**
 * The device being modelled; its moid is written as RAID_ID on each of its records.
 */
public class StorageInstanceBuilder {
    public long moid;
}
