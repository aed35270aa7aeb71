/*
 * Describes a Device with the name list "toroplus", cellular interface rmnet0, no separate 4G
 * interface (null) and Wi-Fi interface wlan0.
 */
package com.alvivo.mdninfo.base;

class GalaxyNexusDevice extends Device {
    public String[] getNames() {
        return new String[]{"toroplus"};
    }

    public String getCell() {
        return "rmnet0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return "wlan0";
    }
}
