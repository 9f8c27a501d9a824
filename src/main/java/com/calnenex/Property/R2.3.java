package com.calnenex.Property;

/**
 * Holder class with no fields of its own; all values live in the nested attr class and are read as
 * R2.attr.name. Both classes are final, so no subclass can add or shadow names under this prefix.
 */
public final class R2 {
    /**
     * Each field is a public static final int set from a literal. That makes it a compile-time
     * constant, so it can be used as a switch case label or an annotation value. Callers compiled
     * against this class copy the number into their own code, so changing a value only reaches
     * them once they are recompiled. Reading a field also never triggers initialization of attr,
     * since constant variables are inlined.
     */
    public final static class attr {
        /**
         * Two rules hold for the whole list. Names run in ascending code-unit order, with
         * uppercase before lowercase and both before the underscore. Values rise by exactly one
         * per line in that same order, from 213 here to 706 on the last entry, so 706 - 213 + 1 =
         * 494 entries. No value repeats, so any subset can sit together as case labels in one
         * switch without a duplicate-label error.
         */
        public static final int bottomAppBarStyle=213;
        public static final int bottomNavigationStyle=214;
        public static final int bottomSheetDialogTheme=215;
        public static final int bottomSheetStyle=216;
        public static final int boxBackgroundColor=217;
        public static final int boxBackgroundMode=218;
        public static final int boxCollapsedPaddingTop=219;
        public static final int boxCornerRadiusBottomEnd=220;
        public static final int boxCornerRadiusBottomStart=221;
        public static final int boxCornerRadiusTopEnd=222;
        public static final int boxCornerRadiusTopStart=223;
        public static final int boxStrokeColor=224;
        public static final int boxStrokeWidth=225;
        public static final int brightness=226;
        public static final int buttonBarButtonStyle=227;
        public static final int buttonBarNegativeButtonStyle=228;
        public static final int buttonBarNeutralButtonStyle=229;
        public static final int buttonBarPositiveButtonStyle=230;
        public static final int buttonBarStyle=231;
        public static final int buttonCompat=232;
        public static final int buttonGravity=233;
        public static final int buttonIconDimen=234;
        public static final int buttonPanelSideLayout=235;
        public static final int buttonStyle=236;
        public static final int buttonStyleSmall=237;
        public static final int buttonTint=238;
        public static final int buttonTintMode=239;
        public static final int canLeftSwipe=240;
        public static final int canLoop=241;
        public static final int canRightSwipe=242;
        public static final int cardBackgroundColor=243;
        public static final int cardCornerRadius=244;
        public static final int cardElevation=245;
        public static final int cardMaxElevation=246;
        public static final int cardPreventCornerOverlap=247;
        public static final int cardUseCompatPadding=248;
        public static final int cardViewStyle=249;
        public static final int carousel_backwardTransition=250;
        public static final int carousel_emptyViewsBehavior=251;
        public static final int carousel_firstView=252;
        public static final int carousel_forwardTransition=253;
        public static final int carousel_infinite=254;
        public static final int carousel_nextState=255;
        public static final int carousel_previousState=256;
        /**
         * carousel_touchUpMode (257) sorts before carousel_touchUp_dampeningFactor (258) because
         * 'M' has a lower code than '_'.
         */
        public static final int carousel_touchUpMode=257;
        public static final int carousel_touchUp_dampeningFactor=258;
        public static final int carousel_touchUp_velocityThreshold=259;
        public static final int centerTextColor=260;
        public static final int chainUseRtl=261;
        public static final int checkboxStyle=262;
        public static final int checkedChip=263;
        public static final int checkedIcon=264;
        public static final int checkedIconEnabled=265;
        public static final int checkedIconVisible=266;
        public static final int checkedTextViewStyle=267;
        public static final int chipBackgroundColor=268;
        public static final int chipCornerRadius=269;
        public static final int chipEndPadding=270;
        public static final int chipGroupStyle=271;
        public static final int chipIcon=272;
        public static final int chipIconEnabled=273;
        public static final int chipIconSize=274;
        public static final int chipIconTint=275;
        public static final int chipIconVisible=276;
        public static final int chipMinHeight=277;
        public static final int chipSpacing=278;
        public static final int chipSpacingHorizontal=279;
        public static final int chipSpacingVertical=280;
        public static final int chipStandaloneStyle=281;
        public static final int chipStartPadding=282;
        public static final int chipStrokeColor=283;
        public static final int chipStrokeWidth=284;
        public static final int chipStyle=285;
        public static final int circleRadius=286;
        public static final int circularflow_angles=287;
        public static final int circularflow_defaultAngle=288;
        public static final int circularflow_defaultRadius=289;
        public static final int circularflow_radiusInDP=290;
        public static final int circularflow_viewCenter=291;
        public static final int civ_border_color=292;
        public static final int civ_border_overlay=293;
        public static final int civ_border_width=294;
        public static final int civ_fill_color=295;
        public static final int clearsTag=296;
        public static final int clickAction=297;
        public static final int closeIcon=298;
        public static final int closeIconEnabled=299;
        public static final int closeIconEndPadding=300;
        public static final int closeIconSize=301;
        public static final int closeIconStartPadding=302;
        public static final int closeIconTint=303;
        public static final int closeIconVisible=304;
        public static final int closeItemLayout=305;
        public static final int collapseContentDescription=306;
        public static final int collapseIcon=307;
        public static final int collapsedTitleGravity=308;
        public static final int collapsedTitleTextAppearance=309;
        /**
         * Short single-word names such as color, content, duration, font, height, icon, layout and
         * menu sort by the same rule as the longer ones. Here color comes right before colorAccent
         * because a prefix sorts ahead of its extensions.
         */
        public static final int color=310;
        public static final int colorAccent=311;
        public static final int colorBackgroundFloating=312;
        public static final int colorButtonNormal=313;
        public static final int colorControlActivated=314;
        public static final int colorControlHighlight=315;
        public static final int colorControlNormal=316;
        public static final int colorError=317;
        public static final int colorPrimary=318;
        public static final int colorPrimaryDark=319;
        public static final int colorSecondary=320;
        public static final int colorSwitchThumbNormal=321;
        public static final int columnSize=322;
        public static final int commitIcon=323;
        public static final int company_text=324;
        public static final int constraintRotate=325;
        public static final int constraintSet=326;
        /**
         * constraintSetEnd and constraintSetStart (327, 328) sort ahead of
         * constraint_referenced_ids (329) for the same reason, uppercase before underscore.
         */
        public static final int constraintSetEnd=327;
        public static final int constraintSetStart=328;
        public static final int constraint_referenced_ids=329;
        public static final int constraint_referenced_tags=330;
        public static final int constraints=331;
        /**
         * content (332) precedes contentDescription (333) by the prefix rule, and contentView
         * (346) closes that group because 'V' is the highest leading letter after "content".
         */
        public static final int content=332;
        public static final int contentDescription=333;
        public static final int contentInsetEnd=334;
        public static final int contentInsetEndWithActions=335;
        public static final int contentInsetLeft=336;
        public static final int contentInsetRight=337;
        public static final int contentInsetStart=338;
        public static final int contentInsetStartWithNavigation=339;
        public static final int contentPadding=340;
        public static final int contentPaddingBottom=341;
        public static final int contentPaddingLeft=342;
        public static final int contentPaddingRight=343;
        public static final int contentPaddingTop=344;
        public static final int contentScrim=345;
        public static final int contentView=346;
        public static final int contrast=347;
        public static final int controlBackground=348;
        public static final int coordinatorLayoutStyle=349;
        public static final int cornerRadius=350;
        public static final int counterEnabled=351;
        public static final int counterMaxLength=352;
        public static final int counterOverflowTextAppearance=353;
        public static final int counterTextAppearance=354;
        /**
         * The cpd_ group shows the uppercase-first ordering. cpd_inAnimDuration, cpd_inStepColors
         * and cpd_inStepPercent (355-357) come before cpd_initialAngle (358) because 'A' and 'S'
         * have lower codes than 'i'.
         */
        public static final int cpd_inAnimDuration=355;
        public static final int cpd_inStepColors=356;
        public static final int cpd_inStepPercent=357;
        public static final int cpd_initialAngle=358;
        public static final int cpd_keepDuration=359;
        public static final int cpd_maxSweepAngle=360;
        public static final int cpd_minSweepAngle=361;
        public static final int cpd_outAnimDuration=362;
        public static final int cpd_padding=363;
        public static final int cpd_reverse=364;
        public static final int cpd_rotateDuration=365;
        public static final int cpd_strokeColor=366;
        public static final int cpd_strokeColors=367;
        public static final int cpd_strokeSecondaryColor=368;
        public static final int cpd_strokeSize=369;
        public static final int cpd_transformDuration=370;
        public static final int cpd_transformInterpolator=371;
        public static final int creditLevelTextSize=372;
        public static final int creditScoreTextSize=373;
        public static final int crossfade=374;
        public static final int currentState=375;
        public static final int curveFit=376;
        public static final int customBoolean=377;
        public static final int customColorDrawableValue=378;
        public static final int customColorValue=379;
        public static final int customDimension=380;
        public static final int customFloatValue=381;
        public static final int customIntegerValue=382;
        public static final int customNavigationLayout=383;
        public static final int customPixelDimension=384;
        public static final int customReference=385;
        public static final int customStringValue=386;
        public static final int defaultDuration=387;
        public static final int defaultQueryHint=388;
        public static final int defaultState=389;
        public static final int deltaPolarAngle=390;
        public static final int deltaPolarRadius=391;
        public static final int deriveConstraintsFrom=392;
        public static final int dialogCornerRadius=393;
        public static final int dialogPreferredPadding=394;
        public static final int dialogTheme=395;
        public static final int displayOptions=396;
        public static final int divider=397;
        public static final int dividerHorizontal=398;
        public static final int dividerPadding=399;
        public static final int dividerVertical=400;
        public static final int dragDirection=401;
        public static final int dragScale=402;
        public static final int dragThreshold=403;
        public static final int drawItemCount=404;
        public static final int drawPath=405;
        public static final int drawableBottomCompat=406;
        public static final int drawableEndCompat=407;
        public static final int drawableLeftCompat=408;
        public static final int drawableRightCompat=409;
        public static final int drawableSize=410;
        public static final int drawableStartCompat=411;
        public static final int drawableTint=412;
        public static final int drawableTintMode=413;
        public static final int drawableTopCompat=414;
        public static final int drawerArrowStyle=415;
        /**
         * dropDownListViewStyle (416) precedes dropdownListPreferredItemHeight (417). The two
         * names differ only in the case of one letter, and 'D' sorts before 'd'. Keep both
         * spellings exactly as written, since they are distinct fields.
         */
        public static final int dropDownListViewStyle=416;
        public static final int dropdownListPreferredItemHeight=417;
        /**
         * duration (418) is followed by edge_flag (419). The number keeps climbing by one across
         * the change of leading letter; there is no per-letter block or reserved range.
         */
        public static final int duration=418;
        public static final int edge_flag=419;
        public static final int edge_size=420;
        public static final int editTextBackground=421;
        public static final int editTextColor=422;
        public static final int editTextStyle=423;
        public static final int elevation=424;
        public static final int emptyImg=425;
        public static final int emptyText=426;
        public static final int enforceMaterialTheme=427;
        public static final int enforceTextAppearance=428;
        public static final int errorEnabled=429;
        public static final int errorImg=430;
        public static final int errorText=431;
        public static final int errorTextAppearance=432;
        public static final int evaluationTimeTextSize=433;
        public static final int expandActivityOverflowButtonDrawable=434;
        public static final int expanded=435;
        public static final int expandedTitleGravity=436;
        public static final int expandedTitleMargin=437;
        public static final int expandedTitleMarginBottom=438;
        public static final int expandedTitleMarginEnd=439;
        public static final int expandedTitleMarginStart=440;
        public static final int expandedTitleMarginTop=441;
        public static final int expandedTitleTextAppearance=442;
        public static final int fabAlignmentMode=443;
        public static final int fabCradleMargin=444;
        public static final int fabCradleRoundedCornerRadius=445;
        public static final int fabCradleVerticalOffset=446;
        public static final int fabCustomSize=447;
        public static final int fabSize=448;
        public static final int fastScrollEnabled=449;
        public static final int fastScrollHorizontalThumbDrawable=450;
        public static final int fastScrollHorizontalTrackDrawable=451;
        public static final int fastScrollVerticalThumbDrawable=452;
        public static final int fastScrollVerticalTrackDrawable=453;
        public static final int firstBaselineToTopHeight=454;
        public static final int floatingActionButtonStyle=455;
        public static final int flow_firstHorizontalBias=456;
        public static final int flow_firstHorizontalStyle=457;
        public static final int flow_firstVerticalBias=458;
        public static final int flow_firstVerticalStyle=459;
        public static final int flow_horizontalAlign=460;
        public static final int flow_horizontalBias=461;
        public static final int flow_horizontalGap=462;
        public static final int flow_horizontalStyle=463;
        public static final int flow_lastHorizontalBias=464;
        public static final int flow_lastHorizontalStyle=465;
        public static final int flow_lastVerticalBias=466;
        public static final int flow_lastVerticalStyle=467;
        public static final int flow_maxElementsWrap=468;
        public static final int flow_padding=469;
        public static final int flow_verticalAlign=470;
        public static final int flow_verticalBias=471;
        public static final int flow_verticalGap=472;
        public static final int flow_verticalStyle=473;
        public static final int flow_wrapMode=474;
        public static final int font=475;
        public static final int fontFamily=476;
        public static final int fontProviderAuthority=477;
        public static final int fontProviderCerts=478;
        public static final int fontProviderFetchStrategy=479;
        public static final int fontProviderFetchTimeout=480;
        public static final int fontProviderPackage=481;
        public static final int fontProviderQuery=482;
        public static final int fontProviderSystemFontFamily=483;
        public static final int fontStyle=484;
        public static final int fontVariationSettings=485;
        public static final int fontWeight=486;
        public static final int foregroundInsidePadding=487;
        public static final int fraction=488;
        public static final int framePosition=489;
        public static final int gapBetweenBars=490;
        public static final int goIcon=491;
        public static final int guidelineUseRtl=492;
        public static final int headerLayout=493;
        public static final int height=494;
        public static final int helperText=495;
        public static final int helperTextEnabled=496;
        public static final int helperTextTextAppearance=497;
        public static final int hideMotionSpec=498;
        public static final int hideOnContentScroll=499;
        public static final int hideOnScroll=500;
        public static final int hintAnimationEnabled=501;
        public static final int hintEnabled=502;
        public static final int hintTextAppearance=503;
        public static final int homeAsUpIndicator=504;
        public static final int homeLayout=505;
        public static final int hoveredFocusedTranslationZ=506;
        public static final int icon=507;
        public static final int iconEndPadding=508;
        public static final int iconGravity=509;
        public static final int iconPadding=510;
        public static final int iconSize=511;
        public static final int iconStartPadding=512;
        public static final int iconTint=513;
        public static final int iconTintMode=514;
        public static final int iconifiedByDefault=515;
        public static final int ifTagNotSet=516;
        public static final int ifTagSet=517;
        public static final int imageButtonStyle=518;
        public static final int imagePanX=519;
        public static final int imagePanY=520;
        public static final int imageRotate=521;
        public static final int imageZoom=522;
        public static final int indeterminateProgressStyle=523;
        public static final int info_text=524;
        public static final int info_text_color=525;
        public static final int initPosition=526;
        public static final int initialActivityCount=527;
        public static final int insetForeground=528;
        public static final int isFixed=529;
        public static final int isLightTheme=530;
        public static final int itemBackground=531;
        public static final int itemHorizontalPadding=532;
        public static final int itemHorizontalTranslationEnabled=533;
        public static final int itemIconPadding=534;
        public static final int itemIconSize=535;
        public static final int itemIconTint=536;
        public static final int itemPadding=537;
        public static final int itemSpacing=538;
        public static final int itemTextAppearance=539;
        public static final int itemTextAppearanceActive=540;
        public static final int itemTextAppearanceInactive=541;
        public static final int itemTextColor=542;
        public static final int keyPositionType=543;
        public static final int keylines=544;
        public static final int labelVisibilityMode=545;
        public static final int lastBaselineToBottomHeight=546;
        /**
         * layout (547) and layoutDescription, layoutDuringTransition and layoutManager (548-550)
         * all come before layout_anchor (551). The whole layout_ block then runs through
         * layout_wrapBehaviorInParent (620).
         */
        public static final int layout=547;
        public static final int layoutDescription=548;
        public static final int layoutDuringTransition=549;
        public static final int layoutManager=550;
        public static final int layout_anchor=551;
        public static final int layout_anchorGravity=552;
        public static final int layout_behavior=553;
        public static final int layout_collapseMode=554;
        public static final int layout_collapseParallaxMultiplier=555;
        public static final int layout_constrainedHeight=556;
        public static final int layout_constrainedWidth=557;
        public static final int layout_constraintBaseline_creator=558;
        public static final int layout_constraintBaseline_toBaselineOf=559;
        public static final int layout_constraintBaseline_toBottomOf=560;
        public static final int layout_constraintBaseline_toTopOf=561;
        public static final int layout_constraintBottom_creator=562;
        public static final int layout_constraintBottom_toBottomOf=563;
        public static final int layout_constraintBottom_toTopOf=564;
        public static final int layout_constraintCircle=565;
        public static final int layout_constraintCircleAngle=566;
        public static final int layout_constraintCircleRadius=567;
        public static final int layout_constraintDimensionRatio=568;
        public static final int layout_constraintEnd_toEndOf=569;
        public static final int layout_constraintEnd_toStartOf=570;
        public static final int layout_constraintGuide_begin=571;
        public static final int layout_constraintGuide_end=572;
        public static final int layout_constraintGuide_percent=573;
        public static final int layout_constraintHeight=574;
        public static final int layout_constraintHeight_default=575;
        public static final int layout_constraintHeight_max=576;
        public static final int layout_constraintHeight_min=577;
        public static final int layout_constraintHeight_percent=578;
        public static final int layout_constraintHorizontal_bias=579;
        public static final int layout_constraintHorizontal_chainStyle=580;
        public static final int layout_constraintHorizontal_weight=581;
        public static final int layout_constraintLeft_creator=582;
        public static final int layout_constraintLeft_toLeftOf=583;
        public static final int layout_constraintLeft_toRightOf=584;
        public static final int layout_constraintRight_creator=585;
        public static final int layout_constraintRight_toLeftOf=586;
        public static final int layout_constraintRight_toRightOf=587;
        public static final int layout_constraintStart_toEndOf=588;
        public static final int layout_constraintStart_toStartOf=589;
        public static final int layout_constraintTag=590;
        public static final int layout_constraintTop_creator=591;
        public static final int layout_constraintTop_toBottomOf=592;
        public static final int layout_constraintTop_toTopOf=593;
        public static final int layout_constraintVertical_bias=594;
        public static final int layout_constraintVertical_chainStyle=595;
        public static final int layout_constraintVertical_weight=596;
        public static final int layout_constraintWidth=597;
        public static final int layout_constraintWidth_default=598;
        public static final int layout_constraintWidth_max=599;
        public static final int layout_constraintWidth_min=600;
        public static final int layout_constraintWidth_percent=601;
        public static final int layout_dodgeInsetEdges=602;
        public static final int layout_editor_absoluteX=603;
        public static final int layout_editor_absoluteY=604;
        public static final int layout_goneMarginBaseline=605;
        public static final int layout_goneMarginBottom=606;
        public static final int layout_goneMarginEnd=607;
        public static final int layout_goneMarginLeft=608;
        public static final int layout_goneMarginRight=609;
        public static final int layout_goneMarginStart=610;
        public static final int layout_goneMarginTop=611;
        public static final int layout_insetEdge=612;
        public static final int layout_keyline=613;
        public static final int layout_marginBaseline=614;
        public static final int layout_optimizationLevel=615;
        public static final int layout_scrollFlags=616;
        public static final int layout_scrollInterpolator=617;
        public static final int layout_srlBackgroundColor=618;
        public static final int layout_srlSpinnerStyle=619;
        public static final int layout_wrapBehaviorInParent=620;
        public static final int leftMenuView=621;
        public static final int liftOnScroll=622;
        public static final int limitBoundsTo=623;
        public static final int limit_maxHeight=624;
        public static final int limit_maxWidth=625;
        public static final int lineColor=626;
        public static final int lineHeight=627;
        public static final int lineSpacing=628;
        public static final int listChoiceBackgroundIndicator=629;
        public static final int listChoiceIndicatorMultipleAnimated=630;
        public static final int listChoiceIndicatorSingleAnimated=631;
        public static final int listDividerAlertDialog=632;
        public static final int listItemLayout=633;
        public static final int listLayout=634;
        public static final int listMenuViewStyle=635;
        public static final int listPopupWindowStyle=636;
        public static final int listPreferredItemHeight=637;
        public static final int listPreferredItemHeightLarge=638;
        public static final int listPreferredItemHeightSmall=639;
        public static final int listPreferredItemPaddingEnd=640;
        public static final int listPreferredItemPaddingLeft=641;
        public static final int listPreferredItemPaddingRight=642;
        public static final int listPreferredItemPaddingStart=643;
        public static final int loadingText=644;
        public static final int loginImg=645;
        public static final int loginText=646;
        public static final int logo=647;
        public static final int logoDescription=648;
        /**
         * lottieAnimationViewStyle (649) sorts ahead of the lottie_ group (650-666), again because
         * 'A' is below '_'.
         */
        public static final int lottieAnimationViewStyle=649;
        public static final int lottie_autoPlay=650;
        public static final int lottie_cacheComposition=651;
        public static final int lottie_colorFilter=652;
        public static final int lottie_enableMergePathsForKitKatAndAbove=653;
        public static final int lottie_fallbackRes=654;
        public static final int lottie_fileName=655;
        public static final int lottie_ignoreDisabledSystemAnimations=656;
        public static final int lottie_imageAssetsFolder=657;
        public static final int lottie_loop=658;
        public static final int lottie_progress=659;
        public static final int lottie_rawRes=660;
        public static final int lottie_renderMode=661;
        public static final int lottie_repeatCount=662;
        public static final int lottie_repeatMode=663;
        public static final int lottie_scale=664;
        public static final int lottie_speed=665;
        public static final int lottie_url=666;
        /**
         * margin_lean_side (667) follows lottie_url (666) directly. The sequence continues across
         * groups with different prefixes without any gap.
         */
        public static final int margin_lean_side=667;
        public static final int materialButtonStyle=668;
        public static final int materialCardViewStyle=669;
        public static final int maxAcceleration=670;
        public static final int maxActionInlineWidth=671;
        public static final int maxButtonHeight=672;
        public static final int maxHeight=673;
        public static final int maxImageSize=674;
        public static final int maxVelocity=675;
        public static final int maxWidth=676;
        public static final int measureWithLargestChild=677;
        public static final int menu=678;
        public static final int methodName=679;
        public static final int minHeight=680;
        public static final int minWidth=681;
        public static final int mock_diagonalsColor=682;
        public static final int mock_label=683;
        public static final int mock_labelBackgroundColor=684;
        public static final int mock_labelColor=685;
        public static final int mock_showDiagonals=686;
        public static final int mock_showLabel=687;
        public static final int motionDebug=688;
        public static final int motionEffect_alpha=689;
        public static final int motionEffect_end=690;
        public static final int motionEffect_move=691;
        public static final int motionEffect_start=692;
        public static final int motionEffect_strict=693;
        public static final int motionEffect_translationX=694;
        public static final int motionEffect_translationY=695;
        public static final int motionEffect_viewTransition=696;
        public static final int motionInterpolator=697;
        public static final int motionPathRotate=698;
        public static final int motionProgress=699;
        public static final int motionStagger=700;
        public static final int motionTarget=701;
        public static final int motion_postLayoutCollision=702;
        public static final int motion_triggerOnCollision=703;
        public static final int moveWhenScrollAtTop=704;
        public static final int multiChoiceItemLayout=705;
        /**
         * Last entry and highest value, 706. A name added after it in sort order would take 707
         * and leave all earlier values unchanged.
         */
        public static final int mv_backgroundColor=706;
    }
}
