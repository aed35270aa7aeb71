package com.alvivo.mdninfo.base;

/**
 * Fixed interface names for the emulator, whose only interface carries the cell data.
 */
class GenericDevice extends Device {
    public String[] getNames() {
        return new String[]{"generic"};
    }

    public String getCell() {
        return "eth0";
    }

    public String getCell_4g() {
    	return null;
    }
    
    public String getWiFi() {
        return null;
    }
}
