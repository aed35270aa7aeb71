package com.alvivo.mdninfo.base;

class OptimusLTEDevice extends Device {
    public String[] getNames() {
        return new String[]{"LG-LU6200"};
    }

    public String getCell() {
        return "rmnet0";
    }

    public String getCell_4g() {
    	return "rmnet_sdio0";
    }
    
    public String getWiFi() {
        return "wlan0";
    }
}
