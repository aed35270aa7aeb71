/*
 * Holds the fixed interface names of one handset model as Device reads them: rmnet0 for cell data,
 * eth0 for Wi-Fi, none for 4G.
 */
package com.alvivo.mdninfo.base;

/**
 * Fixed interface names for the Samsung GT-I7500.
 */
class SamsungI7500Device extends Device {
    public String[] getNames() {
        return new String[]{"GT-I7500"};
    }

    public String getCell() {
        return "rmnet0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return "eth0";
    }
}
