/*
 * Identifies the handset the code runs on in two independent ways. getUserDeviceId matches
 * Build.PRODUCT and then Build.MODEL against fixed strings and yields one of the DEV_ numeric ids,
 * cached in a static short. getDevice builds a list of Device subclasses and keeps, as a
 * process-wide singleton, the first one whose getNames() contains Build.DEVICE, falling back to
 * the first entry. A chosen instance reports interface names through getCell, getCell_4g and
 * getWiFi, which getInterfaces gathers once into a cached array. Neither static method needs the
 * other to run first; each computes its answer on first use.
 */
package com.alvivo.mdninfo.base;

import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base type for the per-device objects returned by getDevice. Every getter here returns null, so
 * an instance of this class alone supplies no names and no interfaces; anything concrete comes
 * from the subclasses listed in getDevice.
 */
public class Device {

    /**
     * Ids returned by getUserDeviceId. No constant uses 0, which getUserDeviceId returns for an
     * unrecognized device. Each value is assigned to the short mDeviceId, so it must stay a
     * compile-time constant no larger than 32767. A larger constant, or one that is not a
     * compile-time constant, would no longer narrow implicitly and the assignments would fail to
     * compile.
     */
    public static final int DEV_ANDRO1_KH5200 = 1;
    public static final int DEV_GALAXYA_M100S = 2;
    public static final int DEV_GALAXYS_M110S = 3;
    public static final int DEV_GALAXYU_M130L = 4;
    public static final int DEV_MOTOROI_XT720 = 5;
    public static final int DEV_NEXUSONE_PASSION = 6;
    public static final int DEV_OPTIMUSONE_SU370 = 7;
    public static final int DEV_OPTIMUSQ_LU2300 = 8;
    public static final int DEV_OPTIMUSZ_SU950 = 9;
    public static final int DEV_OPTIMUS2X_SU660 = 10;
    public static final int DEV_JORDAN_MB525 = 11;
    public static final int DEV_GALAXYS2_M250S = 12;
    public static final int DEV_GALAXYS2LTE_E110S = 13;
    public static final int DEV_EVO_3D_X515M = 14;
    public static final int DEV_DESIRE_HD = 15;
    public static final int DEV_E170S = 16;
    public static final int DEV_SENSATION_Z710E = 17;
    public static final int DEV_RAIDER_X710E = 18;
    public static final int DEV_OPTIMUSLTE_LU6200 = 19;
    public static final int DEV_REZOUND_ADR6425LVW = 20;
    public static final int DEV_VIVID_PH39100 = 21;
    public static final int DEV_GALAXYNOTE_E160S = 22;
    public static final int DEV_GALAXYS2_M250K = 23;
    public static final int DEV_PENTECH_A830S = 24;
    public static final int DEV_GALAXYS2LTE_DOCOMO = 25;
    public static final int DEV_EVO_3D_KDDI = 26;
    public static final int DEV_VELOCITY_4G = 27;
    public static final int DEV_GT_I9210 = 28;
    public static final int DEV_SHV_E140S = 29;
    public static final int DEV_HTC_DESIRE_HD_A9191 = 30;
    public static final int DEV_GALAXY_GT_I9000 = 31;
    public static final int DEV_VIPER_LS840 = 32;
    public static final int DEV_AEGIS_I405 = 33;
    public static final int DEV_GALAXYNEXUS_L700 = 34;
    public static final int DEV_HTC_FIREBALL_ADR6410LVW = 35;
    public static final int DEV_SENSATION_Z715E = 36;
    public static final int DEV_GALAXY_S3_SC06D = 37;
    public static final int DEV_GALAXY_S2_HD_E120K = 38;
    public static final int DEV_HTC6435LVW = 39;
    public static final int DEV_HTC_VIVID_PH39100 = 40;
    public static final int DEV_GALAXY_S3_E210S = 41;
    public static final int DEV_GALAXY_TAB89_E140K = 42;
    public static final int DEV_GALAXY_S2_HD_E120L = 43;
    public static final int DEV_GALAXY_S3_GT_I9305 = 44;
    public static final int DEV_GALAXY_NOTE_GT_N7005 = 45;
    public static final int DEV_GALAXY_S2_HD_E120S = 46;
    public static final int DEV_HTC_ONE_XL = 47;
    public static final int DEV_GALAXY_S3_E210L = 48;
    public static final int DEV_GALAXY_TAB_GT_P7320 = 49;
    public static final int DEV_GALAXY_S3_SCH_I535 = 50;
    public static final int DEV_GALAXY_NOTE2_SHV_E250S = 51;
    public static final int DEV_GALAXY_NOTE2_SHV_E250K = 52;
    public static final int DEV_DROID_RAZR = 53;
    public static final int DEV_GALAXY_S3_E210K = 54;
    public static final int DEV_GALAXY_NOTE_E160L = 55;
    public static final int DEV_SAMSUNG_SCH_I519 = 56;
    public static final int DEV_GALAXY_NOTE_GT_P7100 = 57;
    public static final int DEV_GALAXY_S3_SCH_I939 = 58;
    public static final int DEV_GALAXY_NOTE2_SCH_I605 = 59;
    public static final int DEV_DROID_RAZR_M = 60;
    public static final int DEV_DELL_STREAK_PRO_GS01 = 61;
    public static final int DEV_GALAXY_S3_SGH_I747 = 62;
    public static final int DEV_GALAXY_TAB_SHW_M380S = 63;
    public static final int DEV_GALAXY_S3_GT_I9305T = 64;
    public static final int DEV_GALAXY_S3_SPH_L710 = 65;
    public static final int DEV_LG_VZW_VS870_4G = 66;
    public static final int DEV_GALAXY_S3_SCH_R530U = 67;
    public static final int DEV_GALAXY_ACE_PLUS_GT_S7500L = 68;
    public static final int DEV_GALAXY_NOTE2_GT_N7105 = 69;
    public static final int DEV_XPERIA_Z_C6603 = 70;
    public static final int DEV_GALAXY_S3_SGH_I747M = 71;
    public static final int DEV_HTC_One_SV = 72;
    public static final int DEV_GALAXY_S4_GT_I9505 = 73;
    public static final int DEV_GALAXY_S4_SC_04E = 74;
    public static final int DEV_GALAXY_S4_SHV_E300S = 75;
    public static final int DEV_GALAXY_S4_SHV_E300K = 76;
    public static final int DEV_XPERIA_Z_SO_02E = 77;
    public static final int DEV_GALAXY_VICTORY = 78;
    public static final int DEV_GALAXY_S4_SCH_I545 = 79;
    public static final int DEV_XPERIA_A_SO_04E = 80;
    public static final int DEV_GALAXY_NOTE_10_1_SHV_E230S = 81;
    public static final int DEV_GALAXY_S4_SHV_E330S = 82;
    public static final int DEV_GALAXY_S4_SHV_E330K = 83;
    public static final int DEV_GALAXY_S4_Active_SGH_I537 = 84;
    public static final int DEV_HTC_HTL22 = 85;
    public static final int DEV_XPERIA_VL_SOL21 = 86;
    public static final int DEV_GALAXY_S4_GT_I9500 = 87;
    public static final int DEV_GALAXY_S4_MINI_GT_I9197 = 88;
    public static final int DEV_GALAXY_NOTE3_SGH_I527M = 89;
    public static final int DEV_GALAXY_NOTE3_SM_N900V = 90;
    public static final int DEV_GALAXY_NOTE_GT_N7100 = 91;
    public static final int DEV_GALAXY_NOTE3_SC_01F = 92;
    public static final int DEV_SKY_VEGA_IM_A890S = 93;
    public static final int DEV_XPERIA_Z1_SO_01F = 94;
    public static final int DEV_LG_G2_D802 = 95;
    public static final int DEV_LG_F320S = 96;
    public static final int DEV_GALAXY_GT_N7108D = 97;
    public static final int DEV_GALAXY_NOTE3_SM_N900S = 98;
    public static final int DEV_GALAXY_NOTE3_SCL22 = 99;
    public static final int DEV_NEXUS_5 = 100;
    public static final int DEV_GALAXY_TAB_SM_P605S = 101;
    public static final int DEV_MOTOROLA_DROID_ULTRA = 102;
    public static final int DEV_LG_VS980_4G = 103;
    public static final int DEV_GALAXY_NOTE3_SM_N9005 = 104;
    public static final int DEV_K_TOUCH3 = 105;
    public static final int DEV_GALAXY_S5_SC_04F = 106;
    public static final int DEV_GALAXY_S5_SM_G900I = 107;
    public static final int DEV_GALAXY_S5_SM_G900F = 108;
    public static final int DEV_GALAXY_S5_SCL23 = 109;
    public static final int DEV_HTC_ONE_M8 = 110;
    public static final int DEV_SM_N910K = 111;
    public static final int DEV_SM_N910S = 112;
    public static final int DEV_SM_N910L = 113;
    public static final int DEV_SPH_L520 = 114;
    public static final int DEV_GALAXY_S5_SM_G900V = 115;
    public static final int DEV_SM_N910G = 116;
    public static final int DEV_SM_N910F = 117;
    public static final int DEV_MOTOROLA_X1 = 118;
    public static final int DEV_SM_N910V = 119;
    public static final int DEV_SM_N915V = 120;
    public static final int DEV_MOTOROLA_XT1254 = 121;
    public static final int DEV_LG_VS985 = 122;
    public static final int DEV_HTC_6535LVW = 123;
    public static final int DEV_SM_N916S = 124;
    /**
     * The value 125 is not used. Ids are not contiguous, so the number of constants does not give
     * the next free value.
     */
    public static final int DEV_HTC_M8 = 126;
    public static final int DEV_LGV31= 127;
    public static final int DEV_SM_N916L = 128;
    public static final int DEV_SM_N916K = 129;
    public static final int DEV_GALAXY_CORE_PRIME_G360FY = 130;
    public static final int DEV_GALAXY_T805 = 131;
    public static final int DEV_GALAXY_T525 = 132;
    public static final int DEV_NEXUS_7 = 133;
    public static final int DEV_SM_G920S = 134;
    public static final int DEV_LG_F510S = 135;
    public static final int DEV_SM_G920L = 136;
    public static final int DEV_SM_G920K = 137;
    public static final int DEV_SM_G925S = 138;
    public static final int DEV_SC_04G = 139;
    public static final int DEV_SM_G920F = 140;
    public static final int DEV_SM_G9208 = 141;
    public static final int DEV_SM_G9208_CHN_ZM = 142;
    public static final int DEV_GALAXY_S6_KDDI = 143;
    /**
     * The value 144 is not used between this constant and the one before it.
     */
    public static final int DEV_GALAXY_S6_SOFTBANK = 145;
    public static final int DEV_GALAXY_S5_SM_G901F = 146;
    public static final int DEV_SC_05G = 147;
    public static final int DEV_NX510J = 148;
    public static final int DEV_H955 = 149;
    public static final int DEV_One_M9 = 150;
    public static final int DEV_LS_4503 = 151;
    public static final int DEV_SM_G900S = 152;
    public static final int DEV_NEXUS_6P = 153;
    public static final int DEV_SM_N9208 = 154;
    public static final int DEV_LG_H815 = 155;
    public static final int DEV_CYBERTEL_CM65 = 156;
    /**
     * The values 157 and 158 are not used between the previous constant and this one.
     */
    public static final int DEV_GALAXY_S7_SM_G930P = 159;
    public static final int DEV_GALAXY_S7_SM_G935P = 160;
    public static final int DEV_G4_LG_F500S = 161;
    public static final int DEV_GALAXY_S7_SM_G930F = 162;
    public static final int DEV_LG_VS986 = 163;
    public static final int DEV_SM_G925V = 164;
    public static final int DEV_SM_G360V = 165;
    public static final int DEV_HTCZ331LVW = 166;
    public static final int DEV_SM_G920V = 167;
    public static final int DEV_MOTOROLA_XT1565 = 168;
    public static final int DEV_HTC_HTCD100LVW = 169;
    public static final int DEV_HTC_HTCD200LVW = 170;
    public static final int DEV_MOTOROLA_XT1585 = 171;
    public static final int DEV_SM_N920V = 172;
    public static final int DEV_SM_G928V = 173;
    public static final int DEV_VS990 = 174;
    public static final int DEV_VS820 = 175;
    public static final int DEV_STV100_2 = 176;
    public static final int DEV_P008 = 177;
    public static final int DEV_SM_G930V = 178;
    public static final int DEV_SM_G935V = 179;
    public static final int DEV_LG_VS987 = 180;
    public static final int DEV_LG_VS425 = 181;
    public static final int DEV_LG_VS500 = 182;
    public static final int DEV_LS_5002 = 183;
    public static final int DEV_LG_H850= 184;
    public static final int DEV_GALAXY_S7_KDDI = 185;
    public static final int DEV_GALAXY_S7_DOCOMO = 186;
    public static final int DEV_GALAXY_S5_SM_G900P = 187;
    /**
     * From here the values are not in declaration order. The next constant takes 196, while 189 to
     * 195 follow after it. Check the whole list for a free value before adding a new id.
     */
    public static final int DEV_XPERIA_X_F8132= 188;
    public static final int DEV_XPERIA_X_F8131= 196;
    public static final int DEV_SM_G906K = 189;
    public static final int DEV_HTC_10= 190;
    public static final int DEV_SM_J500F= 191;
    public static final int DEV_SM_G928F = 192;
    public static final int DEV_SM_G925F = 193;
    public static final int DEV_SM_N930K= 194;
    public static final int DEV_LG_F700L = 195;
    public static final int DEV_XPERIA_X_F8331 = 197;
    public static final int DEV_SM_G950U = 198;
    public static final int DEV_SCV35 = 199;
    public static final int DEV_LG_H845 = 200;
    public static final int DEV_SC_03J = 201;
    public static final int DEV_LENOVO_PB2_690M = 202;
    public static final int DEV_SM_G935S = 203;
    public static final int DEV_SM_G935K = 204;
    public static final int DEV_SM_G935L = 205;
    public static final int DEV_SM_G955N = 206;
    public static final int DEV_SM_G950N = 207;
    public static final int DEV_ONEPLUS_3T_A3003 = 208;
    public static final int DEV_GALAXY_S8_SM_G950F = 209;
    public static final int DEV_ASUS_A001 = 210;
    public static final int DEV_SM_J510GN = 211;
    public static final int DEV_SM_G906S = 212;
    public static final int DEV_SM_N920I = 213;
    public static final int DEV_XPERIA_XZP_G8141 = 214;
    public static final int DEV_SM_G930S = 215;
    public static final int DEV_SM_G930K = 216;
    public static final int DEV_SM_G930L = 217;
    public static final int DEV_SM_N950N = 218;
    public static final int DEV_SONY_701SO = 219;
    public static final int DEV_LGM_V300S = 220;
    public static final int DEV_LGM_V300K = 221;
    public static final int DEV_LGM_V300L = 222;
    public static final int DEV_SC_01K = 223;
    public static final int DEV_SM_G960N = 224;
    public static final int DEV_SM_G965N = 225;
    public static final int DEV_SM_C701F = 226;
    public static final int DEV_SM_T895 = 227;
    public static final int DEV_SH_03J = 228;
    public static final int DEV_SONY_H3123 = 229;
    public static final int DEV_SONY_H3133 = 230;
    public static final int DEV_SONY_702SO = 231;
    public static final int DEV_GALAXY_S8_SM_G950FD = 232;
    public static final int DEV_LG_H961N = 233;
    public static final int DEV_SONY_G8342 = 234;
    public static final int DEV_CYBERTEL_CM65R2 = 235;
    public static final int DEV_NOTE8_SCV37 = 236;
    public static final int DEV_HTC_U11 = 237;
    public static final int DEV_ONEPLUS_5T_A5010 = 238;
    public static final int DEV_GALAXY_C9_PRO_SM_C900F_DS = 239;
    public static final int DEV_SONY_8341 = 240;
    public static final int DEV_SONY_XZ2_H8216 = 241;
    public static final int DEV_SHARP_SHV42 = 242;
    public static final int DEV_ESSENTIAL_PH1 = 243;
    public static final int DEV_GOOGLE_PIXEL2 = 244;
    /**
     * The value 245 is not used between the previous constant and this one.
     */
    public static final int DEV_ONEPLUS_A6000 = 246;
    public static final int DEV_SM_G888F = 247;
    public static final int DEV_SONY_801SO = 248;
    public static final int DEV_SM_G9500 = 249;
    public static final int DEV_ONEPLUS_A6010 = 250;
    public static final int DEV_SONY_XZ3_H8416 = 251;
    public static final int DEV_SONY_XZ2_H8266 = 252;
    public static final int DEV_GALAXY_A9_SM_A920F = 253;
    public static final int DEV_GALAXY_S10_SM_G977N = 254;
    public static final int DEV_GALAXY_Note9_SM_N960N = 255;
    public static final int DEV_GALAXY_S10_SM_G973U = 256;
    public static final int DEV_LM_V500N = 257;
    public static final int DEV_SONY_XZ3_H9436 = 258;
    public static final int DEV_SONY_XZ2P_H8166 = 259;
    public static final int DEV_GALAXY_S10_SM_G977U = 260;
    public static final int DEV_XPERIA1_901SO = 261;
    public static final int DEV_XIAOMI_MIX3_5G = 262;
    public static final int DEV_GALAXYS10_SC_03L = 263;
    public static final int DEV_GALAXYS10_SM_G977P = 264;
    public static final int DEV_GALAXY_S9PLUS_SM_G965U = 265;
    public static final int DEV_GALAXYS10_SCV41 = 266;
    public static final int DEV_GALAXYS10_SM_G977B = 267;
    public static final int DEV_GOOGLE_PIXEL4 = 268;
    public static final int DEV_SONY_J8010 = 269;
    public static final int DEV_GALAXY_A90_SM_A908B = 270;
    public static final int DEV_GALAXY_S10_SM_G973C = 271;
    public static final int DEV_GALAXY_A90_SM_A908N = 272;
    public static final int DEV_HLTE216E = 273;
    public static final int DEV_HUAWEI_MATE_20X_SM_EVR_N29 = 274;
    public static final int DEV_VIVO_V1955A = 275;
    public static final int DEV_GALAXY_S20_SC_51A = 276;
    public static final int DEV_GALAXY_S20_SCG01 = 277;
    public static final int DEV_GALAXY_S20_SM_G981U = 278;
    public static final int DEV_GALAXY_S20_SM_G981N = 279;
    public static final int DEV_HUAWEI_P40_ANA_AN00 = 280;
    public static final int DEV_GALAXY_S20_SM_G981B = 281;
    public static final int DEV_ONEPLUS_8_IN2013 = 282;
    public static final int DEV_GALAXY_S20_SM_G986B = 283;
    public static final int DEV_GALAXY_S20_SM_G988B = 284;
    public static final int DEV_HUAWEI_P40_ANA_NX9 = 285;
    public static final int DEV_GALAXY_S20_SM_G980F = 286;
    /**
     * 287 is the highest id declared, so any value above it is free. It is also well inside the
     * short range that mDeviceId needs.
     */
    public static final int DEV_HUAWEI_P40_PRO_ELS_NX9 = 287;

    /**
     * Cache for getUserDeviceId. It is static, so every caller in the process shares one result. 0
     * means "not resolved yet", and an unmatched device also ends with 0. For an unknown device
     * the whole comparison chain therefore runs again on every call.
     */
    private static short mDeviceId = 0;

    /**
     * Resolves the id with a single if/else-if chain in which the first matching branch wins,
     * stores it in mDeviceId and returns it. When no branch matches, it returns 0. All but one of
     * the MODEL tests are exact equals on distinct strings. Their order therefore matters only
     * when one string appears in more than one branch, where the earlier branch decides, or around
     * the single substring test.
     */
    public static int getUserDeviceId() {
        // Only a non-zero cached value short-circuits. The short is widened to int on return, so
        // callers see the same number as the DEV_ constant.
        if (mDeviceId != 0) return mDeviceId;

        
        // The first ten branches read Build.PRODUCT, and every one of them comes before any
        // Build.MODEL test. A device whose PRODUCT matches here gets that id even if its MODEL
        // appears further down. Example: PRODUCT passion yields 6 without MODEL ever being read.
        if (Build.PRODUCT.equals("EVE")) {
        	mDeviceId = DEV_ANDRO1_KH5200;
        } else if (Build.PRODUCT.equals("archer")) {
        	mDeviceId = DEV_GALAXYA_M100S;
        } else if (Build.PRODUCT.equals("SHW-M110S")) {
        	mDeviceId = DEV_GALAXYS_M110S;
        } else if (Build.PRODUCT.equals("SHW-M130L")) {
        	mDeviceId = DEV_GALAXYU_M130L;
        } else if (Build.PRODUCT.equals("sholest_skt")) {
        	mDeviceId = DEV_MOTOROI_XT720;
        } else if (Build.PRODUCT.equals("passion")) {
        	mDeviceId = DEV_NEXUSONE_PASSION;
        } else if (Build.PRODUCT.equals("su370")) {
        	mDeviceId = DEV_OPTIMUSONE_SU370;
        } else if (Build.PRODUCT.equals("LU2300")) {
        	mDeviceId = DEV_OPTIMUSQ_LU2300;
        } else if (Build.PRODUCT.equals("SU950")) {
        	mDeviceId = DEV_OPTIMUSZ_SU950;
        } else if (Build.PRODUCT.equalsIgnoreCase("SU660")) {
        	mDeviceId = DEV_OPTIMUS2X_SU660;
        } else if (Build.MODEL.equals("MB525")) {
        	mDeviceId = DEV_JORDAN_MB525;
        } else if (Build.MODEL.equals("SHW-M250S")) {
        	mDeviceId = DEV_GALAXYS2_M250S;
        } else if (Build.MODEL.equals("SHW-M250K")) {
            mDeviceId = DEV_GALAXYS2_M250K;
        } else if (Build.MODEL.equals("SHV-E110S")) {
        	mDeviceId = DEV_GALAXYS2LTE_E110S;
        } else if (Build.MODEL.equals("HTC EVO 3D X515m")) {
        	mDeviceId = DEV_EVO_3D_X515M;
        } else if (Build.MODEL.equals("Desire HD")) {
        	mDeviceId = DEV_DESIRE_HD;
        } else if (Build.MODEL.equals("SHV-E170S")) {
        	mDeviceId = DEV_E170S;
        } else if (Build.MODEL.equals("HTC Sensation Z710e")) {
        	mDeviceId = DEV_SENSATION_Z710E;
        } else if (Build.MODEL.equals("HTC Raider X710e")) {
        	mDeviceId = DEV_RAIDER_X710E;
        } else if (Build.MODEL.equals("LG-LU6200")) {
        	mDeviceId = DEV_OPTIMUSLTE_LU6200;
        } else if (Build.MODEL.equals("ADR6425LVW")) {
        	mDeviceId = DEV_REZOUND_ADR6425LVW;
        } else if (Build.MODEL.equals("HTC PH39100")) {
        	mDeviceId = DEV_VIVID_PH39100;
        } else if (Build.MODEL.equals("SHV-E160S")) {
        	mDeviceId = DEV_GALAXYNOTE_E160S;
        } else if (Build.MODEL.equals("IM-A830S")) {
        	mDeviceId = DEV_PENTECH_A830S;
        } else if (Build.MODEL.equals("SC-03D")) {
        	mDeviceId = DEV_GALAXYS2LTE_DOCOMO;
        } else if (Build.MODEL.equals("ISW12HT")) {
        	mDeviceId = DEV_EVO_3D_KDDI;
        } else if (Build.MODEL.equals("HTC Velocity 4G")) {
        	mDeviceId = DEV_VELOCITY_4G;
        } else if (Build.MODEL.equals("GT-I9210")) {
        	mDeviceId = DEV_GT_I9210;
        } else if (Build.MODEL.equals("SHV-E140S")) {
        	mDeviceId = DEV_SHV_E140S;
        } else if (Build.MODEL.equals("HTC Desire HD A9191")) {
        	mDeviceId = DEV_HTC_DESIRE_HD_A9191;
        } else if (Build.MODEL.equals("GT-I9000")) {
            mDeviceId = DEV_GALAXY_GT_I9000;
        } else if (Build.MODEL.equals("LG-LS840")) {
            mDeviceId = DEV_VIPER_LS840;
        } else if (Build.MODEL.equals("SCH-I405")) {
            mDeviceId = DEV_AEGIS_I405;
        } else if (Build.MODEL.equals("SPH-L700")) {
            mDeviceId = DEV_GALAXYNEXUS_L700;
        } else if (Build.MODEL.equals("ADR6410LVW")) {
            mDeviceId = DEV_HTC_FIREBALL_ADR6410LVW;
        } else if (Build.MODEL.equals("HTC Sensation XE with Beats Audio Z715e")) {
            mDeviceId = DEV_SENSATION_Z715E;
        } else if (Build.MODEL.equals("SC-06D")) {
            mDeviceId = DEV_GALAXY_S3_SC06D;
        } else if (Build.MODEL.equals("SHV-E120K")) {
            mDeviceId = DEV_GALAXY_S2_HD_E120K;
        } else if (Build.MODEL.equals("HTC6435LVW")) {
            mDeviceId = DEV_HTC6435LVW;
        } else if (Build.MODEL.equals("HTC PH39100")) {
            mDeviceId = DEV_HTC_VIVID_PH39100;
        } else if (Build.MODEL.equals("SHV-E210S")) {
            mDeviceId = DEV_GALAXY_S3_E210S;
        } else if (Build.MODEL.equals("SHV-E140K")) {
            mDeviceId = DEV_GALAXY_TAB89_E140K;
        } else if (Build.MODEL.equals("SHV-E120L")) {
            mDeviceId = DEV_GALAXY_S2_HD_E120L;
        } else if (Build.MODEL.equals("GT-I9305")) {
            mDeviceId = DEV_GALAXY_S3_GT_I9305;
        } else if (Build.MODEL.equals("GT-N7005")) {
            mDeviceId = DEV_GALAXY_NOTE_GT_N7005;
        } else if (Build.MODEL.equals("SHV-E120S")) {
            mDeviceId = DEV_GALAXY_S2_HD_E120S;
        } else if (Build.MODEL.equals("HTC One XL")) {
            mDeviceId = DEV_HTC_ONE_XL;
        } else if (Build.MODEL.equals("SHV-E210L")) {
            mDeviceId = DEV_GALAXY_S3_E210L;
        } else if (Build.MODEL.equals("GT-P7320")) {
            mDeviceId = DEV_GALAXY_TAB_GT_P7320;
        } else if (Build.MODEL.equals("SCH-I535")) {
            mDeviceId = DEV_GALAXY_S3_SCH_I535;
        } else if (Build.MODEL.equals("SHV-E250S")) {
            mDeviceId = DEV_GALAXY_NOTE2_SHV_E250S;
        } else if (Build.MODEL.equals("SHV-E250K")) {
            mDeviceId = DEV_GALAXY_NOTE2_SHV_E250K;
        } else if (Build.MODEL.equals("DROID RAZR")) {
            mDeviceId = DEV_DROID_RAZR;
        } else if (Build.MODEL.equals("SHV-E210K")) {
            mDeviceId = DEV_GALAXY_S3_E210K;
        } else if (Build.MODEL.equals("SHV-E160L")) {
            mDeviceId = DEV_GALAXY_NOTE_E160L;
        } else if (Build.MODEL.equals("SCH-I519")) {
            mDeviceId = DEV_SAMSUNG_SCH_I519;
        } else if (Build.MODEL.equals("GT-P7100")) {
            mDeviceId = DEV_GALAXY_NOTE_GT_P7100;
        } else if (Build.MODEL.equals("SCH-I939")) {
            mDeviceId = DEV_GALAXY_S3_SCH_I939;
        } else if (Build.MODEL.equals("SCH-I605")) {
            mDeviceId = DEV_GALAXY_NOTE2_SCH_I605;
        } else if (Build.MODEL.equals("XT907")) {
            mDeviceId = DEV_DROID_RAZR_M;
        } else if (Build.MODEL.equals("GS01")) {
            mDeviceId = DEV_DELL_STREAK_PRO_GS01;
        } else if (Build.MODEL.equals("SAMSUNG-SGH-I747")) {
            mDeviceId = DEV_GALAXY_S3_SGH_I747;
        } else if (Build.MODEL.equals("SHW-M380S")) {
            mDeviceId = DEV_GALAXY_TAB_SHW_M380S;
        } else if (Build.MODEL.equals("GT-I9305T")) {
            mDeviceId = DEV_GALAXY_S3_GT_I9305T;
        } else if (Build.MODEL.equals("SPH-L710")) {
            mDeviceId = DEV_GALAXY_S3_SPH_L710;
        } else if (Build.MODEL.equals("VS870 4G")) {
            mDeviceId = DEV_LG_VZW_VS870_4G;
        } else if (Build.MODEL.equals("SCH-R530U")) {
            mDeviceId = DEV_GALAXY_S3_SCH_R530U;
        } else if (Build.MODEL.equals("GT-S7500L")) {
            mDeviceId = DEV_GALAXY_ACE_PLUS_GT_S7500L;
        } else if (Build.MODEL.equals("GT-N7105")) {
            mDeviceId = DEV_GALAXY_NOTE2_GT_N7105;
        } else if (Build.MODEL.equals("C6603")) {
            mDeviceId = DEV_XPERIA_Z_C6603;
        } else if (Build.MODEL.equals("SGH-I747M")) {
            mDeviceId = DEV_GALAXY_S3_SGH_I747M;
        } else if (Build.MODEL.equals("HTC One SV")) {
            mDeviceId = DEV_HTC_One_SV;
        } else if (Build.MODEL.equals("GT-I9505")) {
            mDeviceId = DEV_GALAXY_S4_GT_I9505;
        } else if (Build.MODEL.equals("SC-04E")) {
            mDeviceId = DEV_GALAXY_S4_SC_04E;
        } else if (Build.MODEL.equals("SHV-E300S")) {
            mDeviceId = DEV_GALAXY_S4_SHV_E300S;
        } else if (Build.MODEL.equals("SHV-E300K")) {
            mDeviceId = DEV_GALAXY_S4_SHV_E300K;
        } else if (Build.MODEL.equals("SO-02E")) {
            mDeviceId = DEV_XPERIA_Z_SO_02E;
        } else if (Build.MODEL.equals("SPH-L300")) {
            mDeviceId = DEV_GALAXY_VICTORY;
        } else if (Build.MODEL.equals("SCH-I545")) {
            mDeviceId = DEV_GALAXY_S4_SCH_I545;
        } else if (Build.MODEL.equals("SO-04E")) {
            mDeviceId = DEV_XPERIA_A_SO_04E;
        } else if (Build.MODEL.equals("SHV-E230S")) {
            mDeviceId = DEV_GALAXY_NOTE_10_1_SHV_E230S;
        } else if (Build.MODEL.equals("SHV-E330S")) {
            mDeviceId = DEV_GALAXY_S4_SHV_E330S;
        } else if (Build.MODEL.equals("SHV-E330K")) {
            mDeviceId = DEV_GALAXY_S4_SHV_E330K;
        } else if (Build.MODEL.equals("HTL22")) {
            mDeviceId = DEV_HTC_HTL22;
        } else if (Build.MODEL.equals("SOL21")) {
            mDeviceId = DEV_XPERIA_VL_SOL21;
        } else if (Build.MODEL.equals("SAMSUNG-SGH-I537")) {
            mDeviceId = DEV_GALAXY_S4_Active_SGH_I537;
        } else if (Build.MODEL.equals("GT-I9500")) {
            mDeviceId = DEV_GALAXY_S4_GT_I9500;
        } else if (Build.MODEL.equals("GT-I9197")) {
            mDeviceId = DEV_GALAXY_S4_MINI_GT_I9197;
        } else if (Build.MODEL.equals("SGH-I527M")) {
            mDeviceId = DEV_GALAXY_NOTE3_SGH_I527M;
        } else if (Build.MODEL.equals("SM-N900V")) {
            mDeviceId = DEV_GALAXY_NOTE3_SM_N900V;
        } else if (Build.MODEL.equals("GT-N7100")) {
            mDeviceId = DEV_GALAXY_NOTE_GT_N7100;
        } else if (Build.MODEL.equals("SAMSUNG-SGH-I317")) {
            mDeviceId = DEV_GALAXY_NOTE_GT_N7100;
        } else if (Build.MODEL.equals("IM-A890S")) {
            mDeviceId = DEV_SKY_VEGA_IM_A890S;
        } else if (Build.MODEL.equals("SC-01F")) {
            mDeviceId = DEV_GALAXY_NOTE3_SC_01F;
        } else if (Build.MODEL.equals("SO-01F")) {
            mDeviceId = DEV_XPERIA_Z1_SO_01F;
        } else if (Build.MODEL.equals("LG-D802")) {
            mDeviceId = DEV_LG_G2_D802;
        } else if (Build.MODEL.equals("LG-F320S")) {
            mDeviceId = DEV_LG_F320S;
        } else if (Build.MODEL.equals("GT-N7108D")) {
            mDeviceId = DEV_GALAXY_GT_N7108D;
        } else if (Build.MODEL.equals("SM-N900S")) {
            mDeviceId = DEV_GALAXY_NOTE3_SM_N900S;
        } else if (Build.MODEL.equals("SCL22")) {
            mDeviceId = DEV_GALAXY_NOTE3_SCL22;
        } else if (Build.MODEL.equals("Nexus 5")) {
            mDeviceId = DEV_NEXUS_5;
        } else if (Build.MODEL.equals("SM-P605S")) {
            mDeviceId = DEV_GALAXY_TAB_SM_P605S;
        } else if (Build.MODEL.equals("XT1080")) {
            mDeviceId = DEV_MOTOROLA_DROID_ULTRA;
        } else if (Build.MODEL.equals("VS980 4G")) {
            mDeviceId = DEV_LG_VS980_4G;
        } else if (Build.MODEL.equals("SM-N9005")) {
            mDeviceId = DEV_GALAXY_NOTE3_SM_N9005;
        } else if (Build.MODEL.equals("TBT5971A")) {
            mDeviceId = DEV_K_TOUCH3;
        } else if (Build.MODEL.equals("SC-04F")) {
            mDeviceId = DEV_GALAXY_S5_SC_04F;
        } else if (Build.MODEL.equals("SM-G900I")) {
            mDeviceId = DEV_GALAXY_S5_SM_G900I;
        } else if (Build.MODEL.equals("SM-G900F")) {
            mDeviceId = DEV_GALAXY_S5_SM_G900F;
        } else if (Build.MODEL.equals("SCL23")) {
            mDeviceId = DEV_GALAXY_S5_SCL23;
        } else if (Build.MODEL.equals("HTC One_M8")) {
            mDeviceId = DEV_HTC_ONE_M8;
        } else if (Build.MODEL.equals("SM-N910K")) {
            mDeviceId = DEV_SM_N910K;
        } else if (Build.MODEL.equals("SM-N910S")) {
            mDeviceId = DEV_SM_N910S;
        } else if (Build.MODEL.equals("SM-N910L")) {
            mDeviceId = DEV_SM_N910L;
        } else if (Build.MODEL.equals("SPH-L520")) {
            mDeviceId = DEV_SPH_L520;
        } else if (Build.MODEL.equals("SM-G900V")) {
            mDeviceId = DEV_GALAXY_S5_SM_G900V;
        } else if (Build.MODEL.equals("SM-N910G")) {
            mDeviceId = DEV_SM_N910G;
        } else if (Build.MODEL.equals("SM-N910F")) {
            mDeviceId = DEV_SM_N910F;
        } else if (Build.MODEL.equals("XT1096")) {
            mDeviceId = DEV_MOTOROLA_X1;
        } else if (Build.MODEL.equals("SM-N910V")) {
            mDeviceId = DEV_SM_N910V;
        } else if (Build.MODEL.equals("SM-N915V")) {
            mDeviceId = DEV_SM_N915V;
        } else if (Build.MODEL.equals("XT1254")) {
            mDeviceId = DEV_MOTOROLA_XT1254;
        } else if (Build.MODEL.equals("VS985 4G")) {
            mDeviceId = DEV_LG_VS985;
        } else if (Build.MODEL.equals("HTC6535LVW")) {
            mDeviceId = DEV_HTC_6535LVW;
        } else if (Build.MODEL.equals("SM-N916S")) {
            mDeviceId = DEV_SM_N916S;
        } else if (Build.MODEL.equals("HTC6525LVW")) {
            mDeviceId = DEV_HTC_M8;
        } else if (Build.MODEL.equals("LGV31")) {
            mDeviceId = DEV_LGV31;
        } else if (Build.MODEL.equals("SM-N916L")) {
            mDeviceId = DEV_SM_N916L;
        } else if (Build.MODEL.equals("SM-N916K")) {
            mDeviceId = DEV_SM_N916K;
        } else if (Build.MODEL.equals("SM-G360FY")) {
            mDeviceId = DEV_GALAXY_CORE_PRIME_G360FY;
        } else if (Build.MODEL.equals("SM-T805")) {
            mDeviceId = DEV_GALAXY_T805;
        } else if (Build.MODEL.equals("SM-T525")) {
            mDeviceId = DEV_GALAXY_T525;
        } else if (Build.MODEL.equals("Nexus 7")) {
            mDeviceId = DEV_NEXUS_7;
        } else if (Build.MODEL.equals("SM-G920S")) {
            mDeviceId = DEV_SM_G920S;
        } else if (Build.MODEL.equals("LG-F510S")) {
            mDeviceId = DEV_LG_F510S;
        } else if (Build.MODEL.equals("SM-G920L")) {
            mDeviceId = DEV_SM_G920L;
        } else if (Build.MODEL.equals("SM-G920K")) {
            mDeviceId = DEV_SM_G920K;
        } else if (Build.MODEL.equals("SM-G925S")) {
            mDeviceId = DEV_SM_G925S;
        } else if (Build.MODEL.equals("SC-04G")) {
            mDeviceId = DEV_SC_04G;
        } else if (Build.MODEL.equals("SM-G920F")) {
            mDeviceId = DEV_SM_G920F;
        } else if (Build.MODEL.equals("SM-G9208")) {
            mDeviceId = DEV_SM_G9208;
        } else if (Build.MODEL.equals("SM-G9208_CHN_ZM")) {
            mDeviceId = DEV_SM_G9208_CHN_ZM;
        } else if (Build.MODEL.equals("SCV31")) {
            mDeviceId = DEV_GALAXY_S6_KDDI;
        } else if (Build.MODEL.equals("404SC")) {
            mDeviceId = DEV_GALAXY_S6_SOFTBANK;
        } else if (Build.MODEL.equals("SM-G901F")) {
            mDeviceId = DEV_GALAXY_S5_SM_G901F;
        } else if (Build.MODEL.equals("SC-05G")) {
            mDeviceId = DEV_SC_05G;
        } else if (Build.MODEL.equals("NX510J")) {
            mDeviceId = DEV_NX510J;
        } else if (Build.MODEL.equals("LG-H955")) {
            mDeviceId = DEV_H955;
        } else if (Build.MODEL.equals("HTC_M9u")) {
            mDeviceId = DEV_One_M9;
        } else if (Build.MODEL.equals("LS-4503")) {
            mDeviceId = DEV_LS_4503;
        } else if (Build.MODEL.equals("SM-G900S")) {
            mDeviceId = DEV_SM_G900S;
        } else if (Build.MODEL.equals("Nexus 6P")) {
            mDeviceId = DEV_NEXUS_6P;
        } else if (Build.MODEL.equals("SM-N9208")) {
            mDeviceId = DEV_SM_N9208;
        } else if (Build.MODEL.equals("LG-H815")) {
            mDeviceId = DEV_LG_H815;
        } else if (Build.MODEL.equals("CM65")) {
            mDeviceId = DEV_CYBERTEL_CM65;
        } else if (Build.MODEL.equals("CM65R2")) {
            mDeviceId = DEV_CYBERTEL_CM65R2;
        } else if (Build.MODEL.equals("SM-G930P")) {
            mDeviceId = DEV_GALAXY_S7_SM_G930P;
        } else if (Build.MODEL.equals("SM-G935P")) {
            mDeviceId = DEV_GALAXY_S7_SM_G935P;
        } else if (Build.MODEL.equals("LG-F500S")) {
            mDeviceId = DEV_G4_LG_F500S;
        } else if (Build.MODEL.equals("SM-G930F")) {
            mDeviceId = DEV_GALAXY_S7_SM_G930F;
        } else if (Build.MODEL.equals("VS986")) {
            mDeviceId = DEV_LG_VS986;
        } else if (Build.MODEL.equals("SM-G925V")) {
            mDeviceId = DEV_SM_G925V;
        } else if (Build.MODEL.equals("SM-G360V")) {
            mDeviceId = DEV_SM_G360V;
        } else if (Build.MODEL.equals("HTCZ331LVW")) {
            mDeviceId = DEV_HTCZ331LVW;
        } else if (Build.MODEL.equals("SM-G920V")) {
            mDeviceId = DEV_SM_G920V;
        } else if (Build.MODEL.equals("XT1565")) {
            mDeviceId = DEV_MOTOROLA_XT1565;
        } else if (Build.MODEL.equals("HTCD100LVW") || Build.MODEL.equals("htc_a13wl")) {
            mDeviceId = DEV_HTC_HTCD100LVW;
        } else if (Build.MODEL.equals("HTCD200LVW")) {
            mDeviceId = 170;
        } else if (Build.MODEL.equals("XT1585")) {
            mDeviceId = 171;
        } else if (Build.MODEL.equals("SM-N920V")) {
            mDeviceId = 172;
        } else if (Build.MODEL.equals("SM-G928V")) {
            mDeviceId = 173;
        } else if (Build.MODEL.equals("VS990")) {
            mDeviceId = 174;
        } else if (Build.MODEL.equals("VS820")) {
            mDeviceId = 175;
        } else if (Build.MODEL.equals("STV100-2")) {
            mDeviceId = 176;
        } else if (Build.MODEL.equals("P008")) {
            mDeviceId = 177;
        } else if (Build.MODEL.equals("SM-G930V")) {
            mDeviceId = DEV_SM_G930V;
        } else if (Build.MODEL.equals("SM-G935V")) {
            mDeviceId = DEV_SM_G935V;
        } else if (Build.MODEL.equals("VS987")) {
            mDeviceId = DEV_LG_VS987;
        } else if (Build.MODEL.equals("VS425")) {
            mDeviceId = DEV_LG_VS425;
        } else if (Build.MODEL.equals("VS500")) {
            mDeviceId = DEV_LG_VS500;
        } else if (Build.MODEL.equals("LS-5002")) {
            mDeviceId = DEV_LS_5002;
        } else if (Build.MODEL.equals("LG-H850")) {
            mDeviceId = DEV_LG_H850;
        } else if (Build.MODEL.equals("SCV33")) {
            mDeviceId = DEV_GALAXY_S7_KDDI;
        } else if (Build.MODEL.equals("SC-02H")) {
            mDeviceId = DEV_GALAXY_S7_DOCOMO;
        } else if (Build.MODEL.equals("SM-G900P")) {
            mDeviceId = DEV_GALAXY_S5_SM_G900P;
        } else if (Build.MODEL.equals("F8132")) {
            mDeviceId = DEV_XPERIA_X_F8132;
        } else if (Build.MODEL.equals("F8131")) {
            mDeviceId = DEV_XPERIA_X_F8131;
        } else if (Build.MODEL.equals("SM-G906K")) {
            mDeviceId = DEV_SM_G906K;
        } else if (Build.MODEL.equals("HTC_M10h")) {
            mDeviceId = DEV_HTC_10;
        } else if (Build.MODEL.equals("SM-J500F")) {
            mDeviceId = DEV_SM_J500F;
        } else if (Build.MODEL.equals("SM-G928F")) {
            mDeviceId = DEV_SM_G928F;
        } else if (Build.MODEL.equals("SM-G925F")) {
            mDeviceId = DEV_SM_G925F;
        } else if (Build.MODEL.equals("SM-N930K")) {
            mDeviceId = DEV_SM_N930K;
        } else if (Build.MODEL.equals("LG-F700L")) {
            mDeviceId = DEV_LG_F700L;
        } else if (Build.MODEL.equals("F8331")) {
            mDeviceId = DEV_XPERIA_X_F8331;
        } else if (Build.MODEL.equals("SM-G950U")) {
            mDeviceId = DEV_SM_G950U;
        } else if (Build.MODEL.equals("SCV35")) {
            mDeviceId = DEV_SCV35;
        } else if (Build.MODEL.equals("LG-H845")) {
            mDeviceId = DEV_LG_H845;
        } else if (Build.MODEL.equals("SC-03J")) {
            mDeviceId = DEV_SC_03J;
        } else if (Build.MODEL.equals("Lenovo PB2-690M")) {
            mDeviceId = DEV_LENOVO_PB2_690M;
        } else if (Build.MODEL.equals("SM-G935S")) {
            mDeviceId = DEV_SM_G935S;
        } else if (Build.MODEL.equals("SM-G935K")) {
            mDeviceId = DEV_SM_G935K;
        } else if (Build.MODEL.equals("SM-G935L")) {
            mDeviceId = DEV_SM_G935L;
        } else if (Build.MODEL.equals("SM-G955N")) {
            mDeviceId = DEV_SM_G955N;
        } else if (Build.MODEL.equals("SM-G950N")) {
            mDeviceId = DEV_SM_G950N;
        } else if (Build.MODEL.equals("ONEPLUS A3003")) {
            mDeviceId = DEV_ONEPLUS_3T_A3003;
        } else if (Build.MODEL.equals("SM-G950F")) {
            mDeviceId = DEV_GALAXY_S8_SM_G950F;
        } else if (Build.MODEL.equals("ASUS_A001")) {
            mDeviceId = DEV_ASUS_A001;
        } else if (Build.MODEL.equals("SM-J510GN")) {
            mDeviceId = DEV_SM_J510GN;
        } else if (Build.MODEL.contains("SM-G906S")) {
            mDeviceId = DEV_SM_G906S;
        } else if (Build.MODEL.equals("SM-N920I")) {
            mDeviceId = DEV_SM_N920I;
        } else if (Build.MODEL.equals("G8141")) {
            mDeviceId = DEV_XPERIA_XZP_G8141;
        } else if (Build.MODEL.equals("SM-G930S")) {
            mDeviceId = DEV_SM_G930S;
        } else if (Build.MODEL.equals("SM-G930K")) {
            mDeviceId = DEV_SM_G930K;
        } else if (Build.MODEL.equals("SM-G930L")) {
            mDeviceId = DEV_SM_G930L;
        } else if (Build.MODEL.equals("SM-N950N")) {
            mDeviceId = DEV_SM_N950N;
        } else if (Build.MODEL.equals("701SO")) {
            mDeviceId = DEV_SONY_701SO;
        } else if (Build.MODEL.equals("LGM-V300S")) {
            mDeviceId = DEV_LGM_V300S;
        } else if (Build.MODEL.equals("LGM-V300K")) {
            mDeviceId = DEV_LGM_V300K;
        } else if (Build.MODEL.equals("LGM-V300L")) {
            mDeviceId = DEV_LGM_V300L;
        } else if (Build.MODEL.equals("SC-01K")) {
            mDeviceId = DEV_SC_01K;
        } else if (Build.MODEL.equals("SM-G960N")) {
            mDeviceId = DEV_SM_G960N;
        } else if (Build.MODEL.equals("SM-G965N")) {
            mDeviceId = DEV_SM_G965N;
        } else if (Build.MODEL.equals("SM-C701F")) {
            mDeviceId = DEV_SM_C701F;
        } else if (Build.MODEL.equals("SM-T895")) {
            mDeviceId = DEV_SM_T895;
        } else if (Build.MODEL.equals("SH-03J")) {
            mDeviceId = DEV_SH_03J;
        } else if (Build.MODEL.equals("H3123")) {
            mDeviceId = DEV_SONY_H3123;
        } else if (Build.MODEL.equals("H3133")) {
            mDeviceId = DEV_SONY_H3133;
        } else if (Build.MODEL.equals("702SO")) {
            mDeviceId = DEV_SONY_702SO;
        } else if (Build.MODEL.equals("SM-G950FD")) {
            mDeviceId = DEV_GALAXY_S8_SM_G950FD;
        } else if (Build.MODEL.equals("LG-H961N")) {
            mDeviceId = DEV_LG_H961N;
        } else if (Build.MODEL.equals("G8342")) {
            mDeviceId = DEV_SONY_G8342;
        } else if (Build.MODEL.equals("SCV37")) {
            mDeviceId = DEV_NOTE8_SCV37;
        } else if (Build.MODEL.equals("HTC_U-3u")) {
            mDeviceId = DEV_HTC_U11;
        } else if (Build.MODEL.equals("ONEPLUS A5010")) {
            mDeviceId = DEV_ONEPLUS_5T_A5010;
        } else if (Build.MODEL.equals("SM-C900F")) {
            mDeviceId = DEV_GALAXY_C9_PRO_SM_C900F_DS;
        } else if (Build.MODEL.equals("G8341")) {
            mDeviceId = DEV_SONY_8341;
        } else if (Build.MODEL.equals("H8216")) {
            mDeviceId = DEV_SONY_XZ2_H8216;
        } else if (Build.MODEL.equals("SHV42")) {
            mDeviceId = DEV_SHARP_SHV42;
        } else if (Build.MODEL.equals("PH-1")) {
            mDeviceId = DEV_ESSENTIAL_PH1;
        } else if (Build.MODEL.equals("Pixel 2")) {
            mDeviceId = DEV_GOOGLE_PIXEL2;
        } else if (Build.MODEL.equals("ONEPLUS A6000")) {
            mDeviceId = DEV_ONEPLUS_A6000;
        } else if (Build.MODEL.equals("SM-G888F")) {
            mDeviceId = DEV_SM_G888F;
        } else if (Build.MODEL.equals("801SO")) {
            mDeviceId = DEV_SONY_801SO;
        } else if (Build.MODEL.equals("SM-G9500")) {
            mDeviceId = DEV_SM_G9500;
        } else if (Build.MODEL.equals("ONEPLUS A6010")) {
            mDeviceId = DEV_ONEPLUS_A6010;
        } else if (Build.MODEL.equals("H8416")) {
            mDeviceId = DEV_SONY_XZ3_H8416;
        } else if (Build.MODEL.equals("H8266")) {
            mDeviceId = DEV_SONY_XZ2_H8266;
        } else if (Build.MODEL.equals("SM-A920F")) {
            mDeviceId = DEV_GALAXY_A9_SM_A920F;
        } else if (Build.MODEL.equals("SM-G977N")) {
            mDeviceId = DEV_GALAXY_S10_SM_G977N;
        } else if (Build.MODEL.equals("SM-N960N")) {
            mDeviceId = DEV_GALAXY_Note9_SM_N960N;
        } else if (Build.MODEL.equals("SM-G973U")) {
            mDeviceId = DEV_GALAXY_S10_SM_G973U;
        } else if (Build.MODEL.equals("LM-V500N")) {
            mDeviceId = DEV_LM_V500N;
        } else if (Build.MODEL.equals("H9436")) {
            mDeviceId = DEV_SONY_XZ3_H9436;
        } else if (Build.MODEL.equals("H8166")) {
            mDeviceId = DEV_SONY_XZ2P_H8166;
        } else if (Build.MODEL.equals("SM-G977U")) {
            mDeviceId = DEV_GALAXY_S10_SM_G977U;
        } else if (Build.MODEL.equals("901SO")) {
            mDeviceId = DEV_XPERIA1_901SO;
        } else if (Build.MODEL.equals("MI MIX 3 5G")) {
            mDeviceId = DEV_XIAOMI_MIX3_5G;
        } else if (Build.MODEL.equals("SC-03L")) {
            mDeviceId = DEV_GALAXYS10_SC_03L;
        } else if (Build.MODEL.equals("SM-G977P")) {
            mDeviceId = DEV_GALAXYS10_SM_G977P;
        } else if (Build.MODEL.equals("SM-G965U")) {
            mDeviceId = DEV_GALAXY_S9PLUS_SM_G965U;
        } else if (Build.MODEL.equals("SCV41")) {
            mDeviceId = DEV_GALAXYS10_SCV41;
        } else if (Build.MODEL.equals("SM-G977B")) {
            mDeviceId = DEV_GALAXYS10_SM_G977B;
        } else if (Build.MODEL.equals("Pixel 4")) {
            mDeviceId = DEV_GOOGLE_PIXEL4;
        } else if (Build.MODEL.equals("J8010")) {
            mDeviceId = DEV_SONY_J8010;
        } else if (Build.MODEL.equals("SM-A908B")) {
            mDeviceId = DEV_GALAXY_A90_SM_A908B;
        } else if (Build.MODEL.equals("SM-G973C")) {
            mDeviceId = DEV_GALAXY_S10_SM_G973C;
        } else if (Build.MODEL.equals("SM-A908N")) {
            mDeviceId = DEV_GALAXY_A90_SM_A908N;
        } else if (Build.MODEL.equals("Hisense Rock 5")) {
            mDeviceId = DEV_HLTE216E;
        } else if (Build.MODEL.equals("EVR-N29")) {
            mDeviceId = DEV_HUAWEI_MATE_20X_SM_EVR_N29;
        } else if (Build.MODEL.equals("V1955A")) {
            mDeviceId = DEV_VIVO_V1955A;
        } else if (Build.MODEL.equals("SC-51A")) {
            mDeviceId = DEV_GALAXY_S20_SC_51A;
        } else if (Build.MODEL.equals("SCG01")) {
            mDeviceId = DEV_GALAXY_S20_SCG01;
        } else if (Build.MODEL.equals("SM-G981U")) {
            mDeviceId = DEV_GALAXY_S20_SM_G981U;
        } else if (Build.MODEL.equals("SM-G981N")) {
            mDeviceId = DEV_GALAXY_S20_SM_G981N;
        } else if (Build.MODEL.equals("ANA-AN00")) {
            mDeviceId = DEV_HUAWEI_P40_ANA_AN00;
        } else if (Build.MODEL.equals("SM-G981B")) {
            mDeviceId = DEV_GALAXY_S20_SM_G981B;
        } else if (Build.MODEL.equals("IN2013")) {
            mDeviceId = DEV_ONEPLUS_8_IN2013;
        } else if (Build.MODEL.equals("SM-G980F")) {
            mDeviceId = DEV_GALAXY_S20_SM_G980F;
        } else if (Build.MODEL.equals("SM-G986B")) {
            mDeviceId = DEV_GALAXY_S20_SM_G986B;
        } else if (Build.MODEL.equals("SM-G988B")) {
            mDeviceId = DEV_GALAXY_S20_SM_G988B;
        } else if (Build.MODEL.equals("ELS-NX9")) {
            mDeviceId = DEV_HUAWEI_P40_PRO_ELS_NX9;
        } else if (Build.MODEL.equals("ANA-NX9")) {
            mDeviceId = DEV_HUAWEI_P40_ANA_NX9;

        }

        // Returns whatever the chain stored. If nothing matched, mDeviceId is still 0 and the next
        // call repeats the comparisons.
        return mDeviceId;
    }

    /**
     * Singleton chosen by getDevice. It is null until the first call and is never reset
     * afterwards, so every later caller gets the same object.
     */
    private static Device instance = null;
    /**
     * The method is static synchronized, so it locks on the class. Concurrent first calls cannot
     * choose or assign two different instances: the second caller waits and then returns the
     * cached one.
     */
    public static synchronized Device getDevice() {
        // After the first call this returns at once, without building the candidate list again.
        if (instance != null){
            return instance;
        }
        // Every candidate is constructed on the first call, even though only one is kept. Array
        // order sets the match priority: if two candidates list the same Build.DEVICE value, the
        // earlier one wins. Entry 0 doubles as the fallback, so whatever sits first is what
        // unknown devices receive.
        final Device[] devices = new Device[]{
            new DefaultDevice(),
            new GenericDevice(),
            new SamsungI7500Device(),
            new PulseDevice(),
            new DroidDevice(),
            new MotoroiDevice(),
            new GalaxySDevice(),
            new GalaxyS2LTEDevice(),
            new EveDevice(),
            new OptimusLTEDevice(),
            new GalaxyNexusDevice(),
            new GalaxyNoteDevice()
        };

        // Each candidate's getNames() array is wrapped in a list, and contains tests it with
        // String.equals against Build.DEVICE. The match is exact and case-sensitive. Every
        // candidate reached by this loop must return a non-null array, because Arrays.asList
        // throws NullPointerException on a null array. The loop stops at the first match, so only
        // candidates before the matching one are asked.
        for (Device dev : devices) {
            if (Arrays.asList(dev.getNames()).contains(Build.DEVICE)) {
                // break keeps the first match, so later candidates that also list this device name
                // are never considered.
                instance = dev;
                break;
            }
        }
        // No candidate listed Build.DEVICE, so the first array entry becomes the singleton. After
        // this, instance is never null.
        if (instance == null) {
            instance = devices[0];
        }

        return instance;
    }

    /**
     * Returns null in this class. getInterfaces skips null names, so a device that does not supply
     * a cell interface name adds nothing for it.
     */
    public String getCell() {
    	return null;
    }

	/**
	 * Returns null in this class. getInterfaces includes it only when it is non-null, placing it
	 * after the cell name and before the Wi-Fi name.
	 */
	public String getCell_4g() {
		return null;
	}

	/**
	 * Returns null in this class. When non-null it is the last entry that getInterfaces adds.
	 */
	public String getWiFi() {
		return null;
	}
	
	/**
	 * Per-instance cache for getInterfaces. It stays null until the first call and then holds the
	 * built array for the life of the object.
	 */
	private String[] mInterfaces = null;
    /**
     * Synchronized on the instance, so concurrent first calls build the array only once. Later
     * calls return the cached array without consulting the three getters again. If a getter's
     * answer could change afterwards, the cached array would not reflect it.
     */
    public synchronized String[] getInterfaces() {
        if (mInterfaces == null) {
            List<String> interfaces = new ArrayList<String>();
            // Each getter is called twice, once for the null test and once to add the value. Null
            // results are skipped, so the array holds only the names actually supplied, always in
            // the order cell, 4G, Wi-Fi.
            if (getCell() != null) interfaces.add(getCell());
            if (getCell_4g() != null) interfaces.add(getCell_4g());
            if (getWiFi() != null) interfaces.add(getWiFi());
            // Converts to an array sized exactly to the names kept. Example: if only getCell and
            // getWiFi return non-null, the result has two elements, cell then Wi-Fi. If all three
            // return null, the result is an empty array rather than null.
            mInterfaces = interfaces.toArray(new String[interfaces.size()]);
        }

        // The same array object goes to every caller. An element changed by one caller is seen by
        // all later callers of this instance.
        return mInterfaces;
    }

	/**
	 * Returns null in this class. getDevice passes each candidate's result to Arrays.asList, which
	 * rejects a null array, so any Device placed in its candidate list needs a non-null array
	 * here. An empty array never matches.
	 */
	public String[] getNames() {
		return null;
	}

}
