package com.renrerex.gyndsupport;

import androidx.databinding.DataBinderMapper;

// Layout resource id constants for a range of layouts.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Lowest id in this block. Each value from 263 to 541 appears exactly once. Because every field
   * is a private static final int with a literal value, each is a compile-time constant and can be
   * used as a switch case label. Reusing a number would make two layouts share one id, and a
   * switch that listed both would not compile.
   */
  private static final int LAYOUT_ACTIVITYSPECIALCLEANINGDETAILTEXT = 263;

  private static final int LAYOUT_ACTIVITYSPECIMENRECORD = 264;

  private static final int LAYOUT_ACTIVITYSPLASH = 265;

  private static final int LAYOUT_ACTIVITYSPORADICPAY = 266;

  private static final int LAYOUT_ACTIVITYSPORADICPAYDETAIL = 267;

  private static final int LAYOUT_ACTIVITYSPORADICPAYDETAILS = 268;

  private static final int LAYOUT_ACTIVITYSPORADICPAYLIST = 269;

  private static final int LAYOUT_ACTIVITYSTAFF = 270;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 271;

  private static final int LAYOUT_ACTIVITYSUPERVISIONDETAIL = 272;

  private static final int LAYOUT_ACTIVITYSUPERVISIONDETAIL2 = 273;

  private static final int LAYOUT_ACTIVITYSUPERVISIONHISTORY = 274;

  private static final int LAYOUT_ACTIVITYSUPERVISIONHISTORY2 = 275;

  private static final int LAYOUT_ACTIVITYSUPERVISIONLIST = 276;

  private static final int LAYOUT_ACTIVITYSUPERVISIONLIST2 = 277;

  private static final int LAYOUT_ACTIVITYSUPERVISIONRECORDDETAIL = 278;

  private static final int LAYOUT_ACTIVITYSUPERVISIONRECORDDETAIL2 = 279;

  private static final int LAYOUT_ACTIVITYSWITCHITEMS = 280;

  private static final int LAYOUT_ACTIVITYTAKEPHOTO = 281;

  private static final int LAYOUT_ACTIVITYTAKEPHOTODETAIL = 282;

  private static final int LAYOUT_ACTIVITYTAKEPHOTOLIST = 283;

  private static final int LAYOUT_ACTIVITYTIME = 284;

  private static final int LAYOUT_ACTIVITYTOLLDETAILACITVITY = 285;

  private static final int LAYOUT_ACTIVITYTOLLDETAILLISTACITVITY = 286;

  private static final int LAYOUT_ACTIVITYTRANSFERORDER2REPAIR = 287;

  private static final int LAYOUT_ACTIVITYTRANSFERORDER2TRANSPORT = 288;

  private static final int LAYOUT_ACTIVITYTRANSFERORDEROTHER = 289;

  private static final int LAYOUT_ACTIVITYTRANSFERORDERREPAIR = 290;

  private static final int LAYOUT_ACTIVITYTRANSFERORDERTRANSPORT = 291;

  private static final int LAYOUT_ACTIVITYTRANSPORTADD = 292;

  private static final int LAYOUT_ACTIVITYTRANSPORTBATCHSIGN = 293;

  private static final int LAYOUT_ACTIVITYTRANSPORTCOMPLETE = 294;

  private static final int LAYOUT_ACTIVITYTRANSPORTCOMPLETIONLIST = 295;

  private static final int LAYOUT_ACTIVITYTRANSPORTDISPATCHER = 296;

  private static final int LAYOUT_ACTIVITYTRANSPORTDISTRIBUTED = 297;

  private static final int LAYOUT_ACTIVITYTRANSPORTDONE = 298;

  private static final int LAYOUT_ACTIVITYTRANSPORTEVALUATED = 299;

  private static final int LAYOUT_ACTIVITYTRANSPORTFACILITY = 300;

  private static final int LAYOUT_ACTIVITYTRANSPORTPENDING = 301;

  private static final int LAYOUT_ACTIVITYTRANSPORTSELECT = 302;

  private static final int LAYOUT_ACTIVITYTRANSPORTSELECT2 = 303;

  private static final int LAYOUT_ACTIVITYTRANSPORTSELECTNEW = 304;

  private static final int LAYOUT_ACTIVITYTRANSPORTSELECTSIGNATURE = 305;

  private static final int LAYOUT_ACTIVITYTRANSPORTSIGNLIST = 306;

  private static final int LAYOUT_ACTIVITYTRANSPORTSIGNATURE = 307;

  private static final int LAYOUT_ACTIVITYTRANSPORTTASKDISTRIBUTED = 308;

  private static final int LAYOUT_ACTIVITYTRANSPORTTASKEVALUATED = 309;

  private static final int LAYOUT_ACTIVITYTRANSPORTTASKPENDING = 310;

  private static final int LAYOUT_ACTIVITYTRANSPORTWORKERDETAIL = 311;

  private static final int LAYOUT_ACTIVITYVIDEO = 312;

  private static final int LAYOUT_ACTIVITYVISIT = 313;

  private static final int LAYOUT_ACTIVITYWARECODE = 314;

  private static final int LAYOUT_ACTIVITYWARECODEADD = 315;

  private static final int LAYOUT_ACTIVITYWARECODEDETAIL = 316;

  private static final int LAYOUT_ACTIVITYWAREHOUSE = 317;

  private static final int LAYOUT_ACTIVITYWAREHOUSING = 318;

  private static final int LAYOUT_ACTIVITYWAREHOUSINGRECORD = 319;

  private static final int LAYOUT_ACTIVITYWAREHOUSINGRECORDDETAIL = 320;

  private static final int LAYOUT_ACTIVITYWAREHOUSINGSIGNATURE = 321;

  private static final int LAYOUT_ACTIVITYWARNINGADD = 322;

  private static final int LAYOUT_ACTIVITYWARNINGCOMPLETE = 323;

  private static final int LAYOUT_ACTIVITYWARNINGDISPATCHER = 324;

  private static final int LAYOUT_ACTIVITYWARNINGDISTRIBUTED = 325;

  private static final int LAYOUT_ACTIVITYWARNINGDONE = 326;

  private static final int LAYOUT_ACTIVITYWARNINGEVALUATED = 327;

  private static final int LAYOUT_ACTIVITYWARNINGPENDING = 328;

  private static final int LAYOUT_ACTIVITYWARNINGTASKDISTRIBUTED = 329;

  private static final int LAYOUT_ACTIVITYWARNINGTASKEVALUATED = 330;

  private static final int LAYOUT_ACTIVITYWARNINGTASKPENDING = 331;

  private static final int LAYOUT_ACTIVITYWARNINGWORKERDETAIL = 332;

  private static final int LAYOUT_ACTIVITYWASH = 333;

  private static final int LAYOUT_ACTIVITYWASHCOLLECT = 334;

  private static final int LAYOUT_ACTIVITYWASHDETAIL = 335;

  private static final int LAYOUT_ACTIVITYWASHGOODS = 336;

  private static final int LAYOUT_ACTIVITYWEBSTUDY = 337;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 338;

  private static final int LAYOUT_ACTIVITYWEIGHWASTE = 339;

  private static final int LAYOUT_ACTIVITYWEIGHWASTE2 = 340;

  private static final int LAYOUT_ACTIVITYWEIGHWASTE3 = 341;

  private static final int LAYOUT_ACTIVITYWORKATTENDANCE = 342;

  private static final int LAYOUT_ACTIVITYWORKSIGNATURE = 343;

  private static final int LAYOUT_ACTIVITYWORKTODOLIST = 344;

  private static final int LAYOUT_ACTIVITYZHUZHAIMAIN = 345;

  /**
   * Fragment layouts start at 346, directly after the last activity id, 345. The activity,
   * fragment, item and view groups share one numbering with no gaps between them. Inserting into
   * the middle of one group means shifting every later value or taking a number outside the range.
   */
  private static final int LAYOUT_FRAGMENTBASE = 346;

  private static final int LAYOUT_FRAGMENTCONSUMABLESWAREHOUSINGLIST = 347;

  private static final int LAYOUT_FRAGMENTCONTACT = 348;

  private static final int LAYOUT_FRAGMENTDANGJIANLIST = 349;

  private static final int LAYOUT_FRAGMENTDISPATCHSELECTLIST = 350;

  private static final int LAYOUT_FRAGMENTFRIENDS = 351;

  private static final int LAYOUT_FRAGMENTFUNCTION = 352;

  private static final int LAYOUT_FRAGMENTGONGJIANFUNCTION = 353;

  private static final int LAYOUT_FRAGMENTGONGJIANSETTINGS = 354;

  private static final int LAYOUT_FRAGMENTGRABSHEET = 355;

  private static final int LAYOUT_FRAGMENTGRABSHEETLIST = 356;

  private static final int LAYOUT_FRAGMENTHOUSEPAY = 357;

  private static final int LAYOUT_FRAGMENTITEMDETAILSLIST = 358;

  private static final int LAYOUT_FRAGMENTLISTHOUSEDETAIL = 359;

  private static final int LAYOUT_FRAGMENTLOOK = 360;

  private static final int LAYOUT_FRAGMENTMEDIAREPLIST = 361;

  private static final int LAYOUT_FRAGMENTMEDIAREPLISTALL = 362;

  private static final int LAYOUT_FRAGMENTMEDIARTRANSPORT = 363;

  private static final int LAYOUT_FRAGMENTMYMEDIALLIST = 364;

  private static final int LAYOUT_FRAGMENTNEWMEDIAREPLIST = 365;

  private static final int LAYOUT_FRAGMENTNEWMEDIAREPLISTALL = 366;

  private static final int LAYOUT_FRAGMENTNEWMEDIARTRANSPORT = 367;

  private static final int LAYOUT_FRAGMENTNEWWORK = 368;

  private static final int LAYOUT_FRAGMENTORGDEP = 369;

  private static final int LAYOUT_FRAGMENTOTHERTASKLIST = 370;

  private static final int LAYOUT_FRAGMENTQINCHAT = 371;

  private static final int LAYOUT_FRAGMENTSCHOOLFUNCTION = 372;

  private static final int LAYOUT_FRAGMENTSCHOOLSETTINGS = 373;

  private static final int LAYOUT_FRAGMENTSETTINGS = 374;

  private static final int LAYOUT_FRAGMENTSIGNTRANSPORTLIST = 375;

  private static final int LAYOUT_FRAGMENTTASK = 376;

  private static final int LAYOUT_FRAGMENTTASKLIST = 377;

  private static final int LAYOUT_FRAGMENTWASHLIST = 378;

  private static final int LAYOUT_FRAGMENTWORKSELECTLIST = 379;

  private static final int LAYOUT_FRAGMENTWORKTASKLIST = 380;

  private static final int LAYOUT_FRAGMENTZZFUNCTION = 381;

  private static final int LAYOUT_FRAGMENTZZSETTINGS = 382;

  /**
   * Holds 383, between the last fragment id, 382, and the first item id, 384. It sorts by name
   * between the two groups, and its value follows that same position.
   */
  private static final int LAYOUT_HOUSEKEEPINGSHOW = 383;

  /**
   * Item layouts continue at 384. Apart from the two swapped pairs, each constant in this group is
   * one above the constant declared before it.
   */
  private static final int LAYOUT_ITEMALLGOODSLIST = 384;

  private static final int LAYOUT_ITEMALLPRINTINGLIST = 385;

  private static final int LAYOUT_ITEMALLSIGNLIST = 386;

  private static final int LAYOUT_ITEMAPPLYTASKLIST = 387;

  private static final int LAYOUT_ITEMARTICLELIST = 388;

  private static final int LAYOUT_ITEMATTENDANCERULES = 389;

  private static final int LAYOUT_ITEMBAGLIST = 390;

  private static final int LAYOUT_ITEMBAGLISTDETAIL = 391;

  private static final int LAYOUT_ITEMBBCOLLECT = 392;

  private static final int LAYOUT_ITEMBILLOFMATERIALSDETAIL = 393;

  private static final int LAYOUT_ITEMBILLOFMATERIALSDETAIL2 = 394;

  private static final int LAYOUT_ITEMBREAKLIST = 395;

  private static final int LAYOUT_ITEMCARLIST = 396;

  private static final int LAYOUT_ITEMCHECKINLIST = 397;

  private static final int LAYOUT_ITEMCOMMENTLIST = 398;

  private static final int LAYOUT_ITEMCOMMONCONSUMABLESLIST = 399;

  private static final int LAYOUT_ITEMCOMPLAINTLIST = 400;

  private static final int LAYOUT_ITEMCONRECORDDETAILLIST = 401;

  private static final int LAYOUT_ITEMCONRECORDLIST = 402;

  private static final int LAYOUT_ITEMCONSUMABLESADDTYPE = 403;

  private static final int LAYOUT_ITEMCONSUMABLESCOLLECTIONRECORD = 404;

  private static final int LAYOUT_ITEMCONSUMABLESCONTENTLIST = 405;

  private static final int LAYOUT_ITEMCONSUMABLESISSUERECORDDETAIL = 406;

  private static final int LAYOUT_ITEMCONSUMABLESLIST = 407;

  private static final int LAYOUT_ITEMCONSUMABLESLISTDETAIL = 408;

  private static final int LAYOUT_ITEMCONSUMABLESLISTDETAILTEXT = 409;

  private static final int LAYOUT_ITEMCONSUMABLESOUTOFWAREHOUSE = 410;

  private static final int LAYOUT_ITEMCONSUMABLESRECEIVELIST = 411;

  private static final int LAYOUT_ITEMCONSUMABLESRETREAT = 412;

  private static final int LAYOUT_ITEMCONSUMABLESWAREHOUSINGADDDETAIL = 414;

  private static final int LAYOUT_ITEMCONSUMABLESWAREHOUSINGLIST = 415;

  /**
   * Declared after the constants holding 414 and 415, but this one holds 413. The declarations are
   * sorted by name, not by value, so a constant's value cannot be inferred from its neighbours. Do
   * not renumber the list by position.
   */
  private static final int LAYOUT_ITEMCONSUMABLESWARELIST = 413;

  private static final int LAYOUT_ITEMCYCLICTRANSPORTATION = 416;

  private static final int LAYOUT_ITEMCYCLICTRANSPORTATIONDETAIL = 417;

  private static final int LAYOUT_ITEMDAILY = 418;

  private static final int LAYOUT_ITEMDAILYMORE = 419;

  private static final int LAYOUT_ITEMDELAY = 420;

  private static final int LAYOUT_ITEMDETAILSRECORD = 421;

  private static final int LAYOUT_ITEMEQUIPMENTACCOUNT = 422;

  private static final int LAYOUT_ITEMEQUIPMENTACCOUNTDETAIL = 423;

  private static final int LAYOUT_ITEMESCOETORDERLIST = 424;

  private static final int LAYOUT_ITEMESCOETPAYSLIST = 425;

  private static final int LAYOUT_ITEMESCOETREFUNDSLIST = 426;

  private static final int LAYOUT_ITEMESCORTLIST = 427;

  private static final int LAYOUT_ITEMESCORTWORKERSELECT = 428;

  private static final int LAYOUT_ITEMEXAMINATION = 429;

  private static final int LAYOUT_ITEMEXAMINATIONCHECK = 430;

  private static final int LAYOUT_ITEMEXAMINATIONDETAILTEXT = 431;

  private static final int LAYOUT_ITEMEXAMINATIONLIST = 432;

  private static final int LAYOUT_ITEMEXAMINATIONOTHER = 433;

  private static final int LAYOUT_ITEMEXAMINATIONRECORDLIST = 434;

  private static final int LAYOUT_ITEMEXECUTIVEPERSONNEL = 435;

  private static final int LAYOUT_ITEMEXECUTORLIST = 436;

  private static final int LAYOUT_ITEMFRIENDSLIST = 437;

  private static final int LAYOUT_ITEMFUNCTION = 438;

  private static final int LAYOUT_ITEMFUNCTIONOTHER = 439;

  private static final int LAYOUT_ITEMFUNCTIONSCHOOL = 440;

  private static final int LAYOUT_ITEMFUNCTIONZHUZHAI = 441;

  private static final int LAYOUT_ITEMGOODSLIST = 442;

  private static final int LAYOUT_ITEMGRABSHEET = 443;

  private static final int LAYOUT_ITEMGRABWORKLIST = 444;

  private static final int LAYOUT_ITEMGREENCATE = 445;

  private static final int LAYOUT_ITEMGREENTASKACCOUNT = 446;

  private static final int LAYOUT_ITEMGREENTASKLIST = 447;

  private static final int LAYOUT_ITEMHOUSEDETAILLIST = 448;

  private static final int LAYOUT_ITEMHOUSELIST = 449;

  private static final int LAYOUT_ITEMHOUSEPACTDETAILLIST = 450;

  private static final int LAYOUT_ITEMHOUSEPACTLIST = 451;

  private static final int LAYOUT_ITEMINSTOCK = 452;

  private static final int LAYOUT_ITEMINSTOCKTWO = 453;

  private static final int LAYOUT_ITEMINTEGRAL = 454;

  private static final int LAYOUT_ITEMINTEGRALLIST = 455;

  private static final int LAYOUT_ITEMLISTHOUSEDETAIL = 456;

  /**
   * Holds 458, while the constant declared next holds 457. The pair is swapped relative to
   * declaration order, the same way as the 413 to 415 group above. Keep these exact numbers when
   * inserting new constants nearby.
   */
  private static final int LAYOUT_ITEMMAINTAINLIST = 458;

  /**
   * Holds 457, one below the constant declared just above it. Sorting this list by name keeps it
   * out of numeric order.
   */
  private static final int LAYOUT_ITEMMAINTASK = 457;

  private static final int LAYOUT_ITEMMEDICALLIST = 459;

  private static final int LAYOUT_ITEMMEDICALTRANLIST = 460;

  private static final int LAYOUT_ITEMMEDICALWASTE = 461;

  private static final int LAYOUT_ITEMMEDICALWASTELIST = 462;

  private static final int LAYOUT_ITEMMEDICALWASTEPAD = 463;

  private static final int LAYOUT_ITEMMEDICALWASTEREPORTLIST = 464;

  private static final int LAYOUT_ITEMMESSAGENOTICE = 465;

  private static final int LAYOUT_ITEMMETTINGAPPLY = 466;

  private static final int LAYOUT_ITEMMETTINGRESERVE = 467;

  private static final int LAYOUT_ITEMMYRESERVE = 468;

  private static final int LAYOUT_ITEMMYSMALLBAGLIST = 469;

  private static final int LAYOUT_ITEMMYWAGESLIST = 470;

  private static final int LAYOUT_ITEMNEWAPPLYTASKLIST = 471;

  private static final int LAYOUT_ITEMNEWMEDICALTRANLIST = 472;

  private static final int LAYOUT_ITEMNEWMEDICALWASTEREPORTLIST = 473;

  private static final int LAYOUT_ITEMNEWPATROLTASK = 474;

  private static final int LAYOUT_ITEMNEWTASKLIST = 475;

  private static final int LAYOUT_ITEMORGDEP = 476;

  private static final int LAYOUT_ITEMPACTPDFLIST = 477;

  private static final int LAYOUT_ITEMPATROL = 478;

  private static final int LAYOUT_ITEMPATROLDETAIL = 479;

  private static final int LAYOUT_ITEMPATROLRECORD = 480;

  private static final int LAYOUT_ITEMPATROLREPORT = 481;

  private static final int LAYOUT_ITEMPATROLSTATISTICS = 482;

  private static final int LAYOUT_ITEMPATROLTASK = 483;

  private static final int LAYOUT_ITEMPICAPPLYLIST = 484;

  private static final int LAYOUT_ITEMPICLIST = 485;

  private static final int LAYOUT_ITEMRECEIVEAPPLICATIONFORM = 486;

  private static final int LAYOUT_ITEMRECORDLIST = 487;

  private static final int LAYOUT_ITEMREPAIRMATTER = 488;

  private static final int LAYOUT_ITEMRETREATAPPLICATIONFORM = 489;

  private static final int LAYOUT_ITEMREVIEWLIST = 490;

  private static final int LAYOUT_ITEMRUNHOUSEDETAIL = 491;

  private static final int LAYOUT_ITEMRUNHOUSELIST = 492;

  private static final int LAYOUT_ITEMSCHOOLMAINTASK = 493;

  private static final int LAYOUT_ITEMSELECTLIST = 494;

  private static final int LAYOUT_ITEMSELECTTIMELIST = 495;

  private static final int LAYOUT_ITEMSIGNINITEMLIST = 496;

  private static final int LAYOUT_ITEMSIGNINLIST = 497;

  private static final int LAYOUT_ITEMSIGNRECORDLIST = 498;

  private static final int LAYOUT_ITEMSPECIALCLEANING = 499;

  private static final int LAYOUT_ITEMSPECIALCLEANINGDETAIL = 500;

  private static final int LAYOUT_ITEMSPECIALCLEANINGDETAILOTHER = 501;

  private static final int LAYOUT_ITEMSPECIALCLEANINGDETAILOTHERTEXT = 502;

  private static final int LAYOUT_ITEMSPECIALCLEANINGDETAILTEXT = 503;

  private static final int LAYOUT_ITEMSPECIMENLIST = 504;

  private static final int LAYOUT_ITEMSPORADICPAYLIST = 505;

  private static final int LAYOUT_ITEMSTAFFTRAINING = 506;

  private static final int LAYOUT_ITEMSTATISTICS = 507;

  private static final int LAYOUT_ITEMSUPERVISIONDETAIL = 508;

  private static final int LAYOUT_ITEMSUPERVISIONDETAIL2 = 509;

  private static final int LAYOUT_ITEMSUPERVISIONDETAIL22 = 510;

  private static final int LAYOUT_ITEMSUPERVISIONDETAIL3 = 511;

  private static final int LAYOUT_ITEMSUPERVISIONET2 = 512;

  private static final int LAYOUT_ITEMSUPERVISIONET22 = 513;

  private static final int LAYOUT_ITEMTAKEPHOTOLIST = 514;

  private static final int LAYOUT_ITEMTASKLIST = 515;

  private static final int LAYOUT_ITEMTASKTODOLIST = 516;

  private static final int LAYOUT_ITEMTRANSPORTBATCHRIGHT = 517;

  private static final int LAYOUT_ITEMTRANSPORTDETAIL = 518;

  private static final int LAYOUT_ITEMTRANSPORTDETAIL2 = 519;

  private static final int LAYOUT_ITEMTRANSPORTLEFT = 520;

  private static final int LAYOUT_ITEMTRANSPORTRIGHT = 521;

  private static final int LAYOUT_ITEMTRANSPORTSHOW = 522;

  private static final int LAYOUT_ITEMTRANSPORTTYPEDETAIL = 523;

  private static final int LAYOUT_ITEMWAREHOUSING = 524;

  private static final int LAYOUT_ITEMWAREHOUSING2 = 525;

  private static final int LAYOUT_ITEMWARHOUSINGRECORD = 526;

  private static final int LAYOUT_ITEMWASHCOLLECTTYPE = 527;

  private static final int LAYOUT_ITEMWASHDETAIL = 528;

  private static final int LAYOUT_ITEMWASHGOODSDETAIL = 529;

  private static final int LAYOUT_ITEMWASHITEM = 530;

  private static final int LAYOUT_ITEMWASTELIST = 531;

  private static final int LAYOUT_ITEMWEIGHCATE = 532;

  private static final int LAYOUT_ITEMWEIGHCATE2 = 533;

  private static final int LAYOUT_ITEMWORKATTENDANCE = 534;

  /**
   * View layouts continue at 535, right after the last item id, 534, and run to 541 without gaps.
   */
  private static final int LAYOUT_NEWVIEWREPAIRINFO = 535;

  private static final int LAYOUT_NEWVIEWSHOWCONTENT = 536;

  private static final int LAYOUT_NEWVIEWSHOWMEDIA = 537;

  private static final int LAYOUT_NEWVIEWSHOWTASKINFO = 538;

  private static final int LAYOUT_NEWVIEWSHOWTASKINFODISPATCH = 539;

  private static final int LAYOUT_NEWVIEWTASKEVALUATE = 540;

  /**
   * Highest id here, 541. With 263 as the lowest, the range covers 279 values, which matches the
   * 279 constants declared. Recount after any edit to catch a gap or a duplicate.
   */
  private static final int LAYOUT_NEWVIEWTASKEXECUTOR = 541;

}
