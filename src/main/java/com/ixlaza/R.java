package com.ixlaza;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
    public static final class anim {
        public static final int launchanim=0x7f040000;
    }
    public static final class attr {
    }
    public static final class drawable {
        public static final int dial0=0x7f020000;
        public static final int dial1=0x7f020001;
        public static final int dial10=0x7f020002;
        public static final int dial11=0x7f020003;
        public static final int dial12=0x7f020004;
        public static final int dial13=0x7f020005;
        public static final int dial14=0x7f020006;
        public static final int dial15=0x7f020007;
        public static final int dial16=0x7f020008;
        public static final int dial17=0x7f020009;
        public static final int dial18=0x7f02000a;
        public static final int dial19=0x7f02000b;
        public static final int dial2=0x7f02000c;
        public static final int dial20=0x7f02000d;
        public static final int dial3=0x7f02000e;
        public static final int dial4=0x7f02000f;
        public static final int dial5=0x7f020010;
        public static final int dial6=0x7f020011;
        public static final int dial7=0x7f020012;
        public static final int dial8=0x7f020013;
        public static final int dial9=0x7f020014;
        public static final int hour=0x7f020015;
        public static final int icon=0x7f020016;
        public static final int intro_bg=0x7f020017;
        public static final int minute=0x7f020018;
    }
    public static final class id {
        public static final int btn_back=0x7f080006;
        public static final int btn_next=0x7f080005;
        public static final int btn_previous=0x7f080004;
        public static final int myAnalogClock0=0x7f080008;
        public static final int myAnalogClock1=0x7f080009;
        public static final int myAnalogClock10=0x7f08000a;
        public static final int myAnalogClock11=0x7f08000b;
        public static final int myAnalogClock12=0x7f08000c;
        public static final int myAnalogClock13=0x7f08000d;
        public static final int myAnalogClock14=0x7f08000e;
        public static final int myAnalogClock15=0x7f08000f;
        public static final int myAnalogClock16=0x7f080010;
        public static final int myAnalogClock17=0x7f080011;
        public static final int myAnalogClock18=0x7f080012;
        public static final int myAnalogClock19=0x7f080013;
        public static final int myAnalogClock2=0x7f080014;
        public static final int myAnalogClock20=0x7f080015;
        public static final int myAnalogClock3=0x7f080016;
        public static final int myAnalogClock4=0x7f080017;
        public static final int myAnalogClock5=0x7f080018;
        public static final int myAnalogClock6=0x7f080019;
        public static final int myAnalogClock7=0x7f08001a;
        public static final int myAnalogClock8=0x7f08001b;
        public static final int myAnalogClock9=0x7f08001c;
        public static final int myIntro=0x7f080003;
        public static final int myIntroTitle=0x7f080002;
        public static final int screenLayout=0x7f080000;
        public static final int screenLayoutInner=0x7f080001;
        public static final int widget=0x7f080007;
    }
    public static final class layout {
        public static final int screenlayout=0x7f030000;
        public static final int widget=0x7f030001;
        public static final int widget1=0x7f030002;
        public static final int widget10=0x7f030003;
        public static final int widget11=0x7f030004;
        public static final int widget12=0x7f030005;
        public static final int widget13=0x7f030006;
        public static final int widget14=0x7f030007;
        public static final int widget15=0x7f030008;
        public static final int widget16=0x7f030009;
        public static final int widget17=0x7f03000a;
        public static final int widget18=0x7f03000b;
        public static final int widget19=0x7f03000c;
        public static final int widget2=0x7f03000d;
        public static final int widget20=0x7f03000e;
        public static final int widget3=0x7f03000f;
        public static final int widget4=0x7f030010;
        public static final int widget5=0x7f030011;
        public static final int widget6=0x7f030012;
        public static final int widget7=0x7f030013;
        public static final int widget8=0x7f030014;
        public static final int widget9=0x7f030015;
    }
    public static final class string {
        public static final int app_name=0x7f06002b;
        public static final int back=0x7f06002e;
        public static final int hello=0x7f06002a;
        public static final int intro0=0x7f060001;
        public static final int intro1=0x7f060003;
        public static final int intro10=0x7f060015;
        public static final int intro11=0x7f060017;
        public static final int intro12=0x7f060019;
        public static final int intro13=0x7f06001b;
        public static final int intro14=0x7f06001d;
        public static final int intro15=0x7f06001f;
        public static final int intro16=0x7f060021;
        public static final int intro17=0x7f060023;
        public static final int intro18=0x7f060025;
        public static final int intro19=0x7f060027;
        public static final int intro2=0x7f060005;
        public static final int intro20=0x7f060029;
        public static final int intro3=0x7f060007;
        public static final int intro4=0x7f060009;
        public static final int intro5=0x7f06000b;
        public static final int intro6=0x7f06000d;
        public static final int intro7=0x7f06000f;
        public static final int intro8=0x7f060011;
        public static final int intro9=0x7f060013;
        public static final int introTitle0=0x7f060000;
        public static final int introTitle1=0x7f060002;
        public static final int introTitle10=0x7f060014;
        public static final int introTitle11=0x7f060016;
        public static final int introTitle12=0x7f060018;
        public static final int introTitle13=0x7f06001a;
        public static final int introTitle14=0x7f06001c;
        public static final int introTitle15=0x7f06001e;
        public static final int introTitle16=0x7f060020;
        public static final int introTitle17=0x7f060022;
        public static final int introTitle18=0x7f060024;
        public static final int introTitle19=0x7f060026;
        public static final int introTitle2=0x7f060004;
        public static final int introTitle20=0x7f060028;
        public static final int introTitle3=0x7f060006;
        public static final int introTitle4=0x7f060008;
        public static final int introTitle5=0x7f06000a;
        public static final int introTitle6=0x7f06000c;
        public static final int introTitle7=0x7f06000e;
        public static final int introTitle8=0x7f060010;
        public static final int introTitle9=0x7f060012;
        public static final int next=0x7f06002d;
        public static final int previous=0x7f06002c;
    }
    public static final class style {
        public static final int myIntroStyle=0x7f070001;
        public static final int myIntroTitleStyle=0x7f070000;
    }
    public static final class xml {
        public static final int widget_def=0x7f050000;
    }
}
