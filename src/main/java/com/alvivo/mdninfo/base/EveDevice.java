package com.alvivo.mdninfo.base;

/**
 * Fixed interface names for the LG Andro-1.
 */
class EveDevice extends Device {
    public String[] getNames() {
        return new String[]{"EVE"};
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
