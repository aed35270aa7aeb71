/*
 * Names the network interfaces of one handset model for Device: ppp0 carries cell data, tiwlan0
 * carries Wi-Fi, and there is no 4G interface.
 */
package com.alvivo.mdninfo.base;

/**
 * Fixed interface names for the Motorola Droid.
 */
class DroidDevice extends Device {
    public String[] getNames() {
        return new String[]{"sholes"};
    }

    public String getCell() {
        return "ppp0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return "tiwlan0";
    }
}
