/*
 * Describes a Device with the name list "dream", cellular interface rmnet0, no separate 4G
 * interface (null) and Wi-Fi interface tiwlan0.
 */
package com.alvivo.mdninfo.base;

class DefaultDevice extends Device {
    public String[] getNames() {
        return new String[]{"dream"};
    }

    public String getCell() {
        return "rmnet0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return "tiwlan0";
    }
}
