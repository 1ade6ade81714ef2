package com.renreria.rentalapp;

public final class R {
    private R() {}

    public static final class color {
        public static int activityBackground=0x7f06001b;
        public static int colorPrimary=0x7f060046;
        public static int colorPrimaryDark=0x7f060047;
        public static int iconBackground=0x7f0600cb;
        public static int splashscreen_background=0x7f0603c0;

        private color() {}
    }

    public static final class drawable {
        public static int assets_images_bg=0x7f0800b2;
        public static int assets_images_loader=0x7f0800b3;
        public static int assets_images_logo=0x7f0800b4;
        public static int assets_images_myfirstrental=0x7f0800b5;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ad=0x7f0801f2;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ae=0x7f0801f3;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_af=0x7f0801f4;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ag=0x7f0801f5;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ai=0x7f0801f6;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_al=0x7f0801f7;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_am=0x7f0801f8;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ao=0x7f0801f9;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ar=0x7f0801fa;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_as=0x7f0801fb;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_at=0x7f0801fc;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_au=0x7f0801fd;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_aw=0x7f0801fe;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ax=0x7f0801ff;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_az=0x7f080200;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ba=0x7f080201;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bb=0x7f080202;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bd=0x7f080203;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_be=0x7f080204;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bf=0x7f080205;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bg=0x7f080206;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bh=0x7f080207;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bi=0x7f080208;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bj=0x7f080209;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bl=0x7f08020a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bm=0x7f08020b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bn=0x7f08020c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bo=0x7f08020d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bq=0x7f08020e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_br=0x7f08020f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bs=0x7f080210;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bt=0x7f080211;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bw=0x7f080212;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_by=0x7f080213;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_bz=0x7f080214;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ca=0x7f080215;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cc=0x7f080216;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cd=0x7f080217;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cf=0x7f080218;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cg=0x7f080219;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ch=0x7f08021a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ci=0x7f08021b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ck=0x7f08021c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cl=0x7f08021d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cm=0x7f08021e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cn=0x7f08021f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_co=0x7f080220;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cr=0x7f080221;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cu=0x7f080222;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cv=0x7f080223;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cw=0x7f080224;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cx=0x7f080225;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cy=0x7f080226;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_cz=0x7f080227;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_de=0x7f080228;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_dj=0x7f080229;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_dk=0x7f08022a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_dm=0x7f08022b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_do=0x7f08022c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_dz=0x7f08022d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ec=0x7f08022e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ee=0x7f08022f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_eg=0x7f080230;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_eh=0x7f080231;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_er=0x7f080232;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_es=0x7f080233;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_et=0x7f080234;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_fi=0x7f080235;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_fj=0x7f080236;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_fk=0x7f080237;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_fm=0x7f080238;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_fo=0x7f080239;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_fr=0x7f08023a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ga=0x7f08023b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gb=0x7f08023c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gd=0x7f08023d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ge=0x7f08023e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gf=0x7f08023f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gg=0x7f080240;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gh=0x7f080241;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gi=0x7f080242;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gl=0x7f080243;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gm=0x7f080244;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gn=0x7f080245;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gp=0x7f080246;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gq=0x7f080247;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gr=0x7f080248;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gt=0x7f080249;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gu=0x7f08024a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gw=0x7f08024b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_gy=0x7f08024c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_hk=0x7f08024d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_hn=0x7f08024e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_hr=0x7f08024f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ht=0x7f080250;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_hu=0x7f080251;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_id=0x7f080252;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ie=0x7f080253;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_il=0x7f080254;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_im=0x7f080255;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_in=0x7f080256;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_io=0x7f080257;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_iq=0x7f080258;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ir=0x7f080259;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_is=0x7f08025a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_it=0x7f08025b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_je=0x7f08025c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_jm=0x7f08025d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_jo=0x7f08025e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_jp=0x7f08025f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ke=0x7f080260;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kg=0x7f080261;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kh=0x7f080262;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ki=0x7f080263;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_km=0x7f080264;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kn=0x7f080265;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kp=0x7f080266;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kr=0x7f080267;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ks=0x7f080268;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kw=0x7f080269;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ky=0x7f08026a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_kz=0x7f08026b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_la=0x7f08026c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lb=0x7f08026d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lc=0x7f08026e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_li=0x7f08026f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lk=0x7f080270;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lr=0x7f080271;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ls=0x7f080272;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lt=0x7f080273;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lu=0x7f080274;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_lv=0x7f080275;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ly=0x7f080276;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ma=0x7f080277;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mc=0x7f080278;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_md=0x7f080279;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_me=0x7f08027a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mf=0x7f08027b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mg=0x7f08027c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mh=0x7f08027d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mk=0x7f08027e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ml=0x7f08027f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mm=0x7f080280;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mn=0x7f080281;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mo=0x7f080282;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mp=0x7f080283;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mq=0x7f080284;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mr=0x7f080285;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ms=0x7f080286;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mt=0x7f080287;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mu=0x7f080288;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mv=0x7f080289;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mw=0x7f08028a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mx=0x7f08028b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_my=0x7f08028c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_mz=0x7f08028d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_na=0x7f08028e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_nc=0x7f08028f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ne=0x7f080290;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_nf=0x7f080291;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ng=0x7f080292;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ni=0x7f080293;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_nl=0x7f080294;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_no=0x7f080295;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_np=0x7f080296;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_nr=0x7f080297;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_nu=0x7f080298;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_nz=0x7f080299;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_om=0x7f08029a;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pa=0x7f08029b;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pe=0x7f08029c;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pf=0x7f08029d;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pg=0x7f08029e;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ph=0x7f08029f;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pk=0x7f0802a0;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pl=0x7f0802a1;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pm=0x7f0802a2;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pr=0x7f0802a3;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ps=0x7f0802a4;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pt=0x7f0802a5;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_pw=0x7f0802a6;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_py=0x7f0802a7;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_qa=0x7f0802a8;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_re=0x7f0802a9;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ro=0x7f0802aa;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_rs=0x7f0802ab;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ru=0x7f0802ac;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_rw=0x7f0802ad;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sa=0x7f0802ae;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sb=0x7f0802af;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sc=0x7f0802b0;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sd=0x7f0802b1;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_se=0x7f0802b2;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sg=0x7f0802b3;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sh=0x7f0802b4;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_si=0x7f0802b5;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sj=0x7f0802b6;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sk=0x7f0802b7;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sl=0x7f0802b8;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sm=0x7f0802b9;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sn=0x7f0802ba;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_so=0x7f0802bb;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sr=0x7f0802bc;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ss=0x7f0802bd;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_st=0x7f0802be;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sv=0x7f0802bf;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sx=0x7f0802c0;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sy=0x7f0802c1;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_sz=0x7f0802c2;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tc=0x7f0802c3;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_td=0x7f0802c4;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tg=0x7f0802c5;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_th=0x7f0802c6;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tj=0x7f0802c7;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tk=0x7f0802c8;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tl=0x7f0802c9;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tm=0x7f0802ca;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tn=0x7f0802cb;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_to=0x7f0802cc;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tr=0x7f0802cd;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tt=0x7f0802ce;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tv=0x7f0802cf;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tw=0x7f0802d0;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_tz=0x7f0802d1;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ua=0x7f0802d2;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ug=0x7f0802d3;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_us=0x7f0802d4;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_uy=0x7f0802d5;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_uz=0x7f0802d6;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_va=0x7f0802d7;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_vc=0x7f0802d8;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ve=0x7f0802d9;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_vg=0x7f0802da;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_vi=0x7f0802db;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_vn=0x7f0802dc;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_vu=0x7f0802dd;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_wf=0x7f0802de;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ws=0x7f0802df;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_xk=0x7f0802e0;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_ye=0x7f0802e1;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_yt=0x7f0802e2;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_za=0x7f0802e3;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_zm=0x7f0802e4;
        public static int node_modules_reactnativephoneinput_dist_resources_flags_images_zw=0x7f0802e5;
        public static int node_modules_reactnavigation_elements_src_assets_backicon=0x7f0802e6;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask=0x7f0802e7;
        public static int rn_edit_text_material=0x7f0802f6;
        public static int splashscreen=0x7f0802f8;
        public static int splashscreen_image=0x7f0802f9;

        private drawable() {}
    }

    public static final class integer {
        public static int react_native_dev_server_port=0x7f0b004c;

        private integer() {}
    }

    public static final class mipmap {
        public static int ic_launcher=0x7f0f0000;
        public static int ic_launcher_background=0x7f0f0001;
        public static int ic_launcher_foreground=0x7f0f0002;
        public static int ic_launcher_monochrome=0x7f0f0003;
        public static int ic_launcher_round=0x7f0f0004;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name=0x7f12001f;
        public static int default_web_client_id=0x7f12007b;
        public static int expo_runtime_version=0x7f1200b8;
        public static int expo_splash_screen_resize_mode=0x7f1200b9;
        public static int expo_splash_screen_status_bar_translucent=0x7f1200ba;
        public static int facebook_app_id=0x7f1200be;
        public static int facebook_client_token=0x7f1200bf;
        public static int fb_login_protocol_scheme=0x7f1200c3;
        public static int firebase_database_url=0x7f1200c5;
        public static int gcm_defaultSenderId=0x7f1200c6;
        public static int google_api_key=0x7f1200c7;
        public static int google_app_id=0x7f1200c8;
        public static int google_crash_reporting_api_key=0x7f1200c9;
        public static int google_storage_bucket=0x7f1200ca;
        public static int project_id=0x7f1202f4;

        private string() {}
    }

    public static final class style {
        public static int AppTheme=0x7f13000b;
        public static int ResetEditText=0x7f13018f;
        public static int Theme_App_SplashScreen=0x7f13025c;

        private style() {}
    }
}
