/*
 * Describes a Device with the name list "SHV-E110S", cellular interface sit0, no separate 4G
 * interface (null) and Wi-Fi interface eth0.
 */
package com.alvivo.mdninfo.base;

class GalaxyS2LTEDevice extends Device {
    public String[] getNames() {
        return new String[]{"SHV-E110S"};
    }

    public String getCell() {
        return "sit0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return "eth0";
    }
}
