/*
 * Describes a Device with the name list "SHV-E160S", cellular interface rmnet0, a separate 4G
 * interface rmnet-sdio0 and Wi-Fi interface eth0.
 */
package com.alvivo.mdninfo.base;

class GalaxyNoteDevice extends Device {
    public String[] getNames() {
        return new String[]{"SHV-E160S"};
    }

    public String getCell() {
        return "rmnet0";
    }

    public String getCell_4g() {
    	return "rmnet-sdio0";
    }
    
    public String getWiFi() {
        return "eth0";
    }
}
