package com.calnenex.Property;

/**
 * Holds only int constants grouped by nested class, with no methods or state. Each field is public
 * static final with a literal initializer, so it is a compile-time constant: javac copies the
 * number into every class that reads it rather than loading it from here. Changing a value
 * therefore has no effect on already compiled callers until they are rebuilt. Since they are
 * constants, these fields can also appear where Java demands one, such as annotation arguments and
 * switch case labels.
 */
public final class R2 {

/**
 * One entry, 4439. It sits one below the first value in the string group, 4440, so the numbers in
 * this file do not collide across groups. Any entry added here needs a number not already used
 * below.
 */
public static final class menu {
    /**
     * The value 4439 is one less than abc_action_bar_home_description, 4440. Moving it into the
     * 4440 to 4639 range would give two names the same int, and code comparing by int could then
     * not tell them apart.
     */
    public static final int ucrop_menu_activity = 4439;

  }


/**
 * Names appear in plain code-point order, and values rise by one with no gaps. Lowercase
 * underscore names sort as written, so abc_capital_off comes before abc_capital_on, and app_name
 * before appbar_scrolling_view_behavior. The group runs from 4440 to 4639, which is 4639 - 4440 +
 * 1 = 200 entries, one per line. Adding a name in sorted position shifts every later value by one,
 * so every class that reads any of them must be recompiled at the same time.
 */
public static final class string {
    /**
     * First value of the string group. The group starts directly after the single menu value,
     * 4439.
     */
    public static final int abc_action_bar_home_description = 4440;
    public static final int abc_action_bar_up_description = 4441;
    public static final int abc_action_menu_overflow_description = 4442;
    public static final int abc_action_mode_done = 4443;
    public static final int abc_activity_chooser_view_see_all = 4444;
    public static final int abc_activitychooserview_choose_application = 4445;
    public static final int abc_capital_off = 4446;
    public static final int abc_capital_on = 4447;
    public static final int abc_menu_alt_shortcut_label = 4448;
    public static final int abc_menu_ctrl_shortcut_label = 4449;
    public static final int abc_menu_delete_shortcut_label = 4450;
    public static final int abc_menu_enter_shortcut_label = 4451;
    public static final int abc_menu_function_shortcut_label = 4452;
    public static final int abc_menu_meta_shortcut_label = 4453;
    public static final int abc_menu_shift_shortcut_label = 4454;
    public static final int abc_menu_space_shortcut_label = 4455;
    public static final int abc_menu_sym_shortcut_label = 4456;
    public static final int abc_prepend_shortcut_label = 4457;
    public static final int abc_search_hint = 4458;
    public static final int abc_searchview_description_clear = 4459;
    public static final int abc_searchview_description_query = 4460;
    public static final int abc_searchview_description_search = 4461;
    public static final int abc_searchview_description_submit = 4462;
    public static final int abc_searchview_description_voice = 4463;
    public static final int abc_shareactionprovider_share_with = 4464;
    public static final int abc_shareactionprovider_share_with_application = 4465;
    public static final int abc_toolbar_collapse_description = 4466;
    /**
     * Sorting is by character code, not by words. '_' (95) comes before 'b' (98), so app_name
     * precedes appbar_scrolling_view_behavior even though "app" is the shorter word.
     */
    public static final int app_name = 4467;
    public static final int appbar_scrolling_view_behavior = 4468;
    public static final int banner_adapter_null_error = 4469;
    public static final int bottom_sheet_behavior = 4470;
    public static final int brvah_load_complete = 4471;
    public static final int brvah_load_end = 4472;
    public static final int brvah_load_failed = 4473;
    public static final int brvah_loading = 4474;
    public static final int btn_login = 4475;
    public static final int button_ok = 4476;
    public static final int character_counter_content_description = 4477;
    public static final int character_counter_pattern = 4478;
    public static final int dfu_action_abort = 4479;
    public static final int dfu_channel_description = 4480;
    public static final int dfu_channel_name = 4481;
    public static final int dfu_status_aborted = 4482;
    public static final int dfu_status_aborted_msg = 4483;
    public static final int dfu_status_aborting = 4484;
    public static final int dfu_status_completed = 4485;
    public static final int dfu_status_completed_msg = 4486;
    public static final int dfu_status_connecting = 4487;
    public static final int dfu_status_connecting_msg = 4488;
    public static final int dfu_status_disconnecting = 4489;
    public static final int dfu_status_disconnecting_msg = 4490;
    public static final int dfu_status_error = 4491;
    public static final int dfu_status_error_msg = 4492;
    public static final int dfu_status_foreground_content = 4493;
    public static final int dfu_status_foreground_title = 4494;
    public static final int dfu_status_initializing = 4495;
    public static final int dfu_status_starting = 4496;
    public static final int dfu_status_starting_msg = 4497;
    public static final int dfu_status_switching_to_dfu = 4498;
    public static final int dfu_status_switching_to_dfu_msg = 4499;
    public static final int dfu_status_uploading = 4500;
    public static final int dfu_status_uploading_msg = 4501;
    public static final int dfu_status_uploading_part = 4502;
    public static final int dfu_status_validating = 4503;
    public static final int dfu_status_validating_msg = 4504;
    public static final int dfu_unknown_name = 4505;
    public static final int dialog_address_title = 4506;
    public static final int dialog_cancel = 4507;
    public static final int dialog_confirm = 4508;
    public static final int dialog_date_day = 4509;
    public static final int dialog_date_month = 4510;
    public static final int dialog_date_year = 4511;
    public static final int dialog_pay_title = 4512;
    public static final int dialog_select_hint = 4513;
    public static final int empty_tip = 4514;
    public static final int errcode_cancel = 4515;
    public static final int errcode_deny = 4516;
    public static final int errcode_success = 4517;
    public static final int errcode_unknown = 4518;
    public static final int errcode_unsupported = 4519;
    public static final int error_tip = 4520;
    public static final int fab_transformation_scrim_behavior = 4521;
    public static final int fab_transformation_sheet_behavior = 4522;
    public static final int hello_blank_fragment = 4523;
    public static final int hide_bottom_view_on_scroll_behavior = 4524;
    public static final int indicator_color_error = 4525;
    /**
     * These four differ only in their last suffix: default, high, low, min. Their values, 4526 to
     * 4529, follow alphabetical order of that suffix. They do not follow any ranking the suffix
     * words might suggest, so the numbers carry no priority order.
     */
    public static final int jg_channel_name_p_default = 4526;
    public static final int jg_channel_name_p_high = 4527;
    public static final int jg_channel_name_p_low = 4528;
    public static final int jg_channel_name_p_min = 4529;
    public static final int loading_tip = 4530;
    public static final int msg_camera_framework_bug = 4531;
    public static final int mtrl_chip_close_icon_content_description = 4532;
    public static final int no_login_tip = 4533;
    public static final int no_network_tip = 4534;
    public static final int password_toggle_content_description = 4535;
    /**
     * The four path_password_* names are sorted character by character. path_password_eye, 4536,
     * comes before its longer forms with _mask_..., 4537 and 4538, and
     * path_password_strike_through, 4539, comes last because 's' follows 'e'.
     */
    public static final int path_password_eye = 4536;
    public static final int path_password_eye_mask_strike_through = 4537;
    public static final int path_password_eye_mask_visible = 4538;
    public static final int path_password_strike_through = 4539;
    public static final int pickerview_cancel = 4540;
    public static final int pickerview_day = 4541;
    public static final int pickerview_hours = 4542;
    public static final int pickerview_minutes = 4543;
    public static final int pickerview_month = 4544;
    public static final int pickerview_seconds = 4545;
    public static final int pickerview_submit = 4546;
    public static final int pickerview_year = 4547;
    public static final int ps_all_audio = 4548;
    public static final int ps_audio = 4549;
    public static final int ps_audio_empty = 4550;
    public static final int ps_audio_error = 4551;
    public static final int ps_camera = 4552;
    public static final int ps_camera_roll = 4553;
    public static final int ps_camera_roll_num = 4554;
    public static final int ps_cancel = 4555;
    public static final int ps_choose_limit_seconds = 4556;
    public static final int ps_choose_max_seconds = 4557;
    public static final int ps_choose_min_seconds = 4558;
    public static final int ps_completed = 4559;
    public static final int ps_confirm = 4560;
    public static final int ps_current_month = 4561;
    public static final int ps_current_week = 4562;
    public static final int ps_data_exception = 4563;
    public static final int ps_data_null = 4564;
    public static final int ps_default_original_image = 4565;
    public static final int ps_done = 4566;
    public static final int ps_done_front_num = 4567;
    public static final int ps_editor = 4568;
    public static final int ps_empty = 4569;
    public static final int ps_empty_audio_title = 4570;
    public static final int ps_empty_title = 4571;
    public static final int ps_error = 4572;
    public static final int ps_gif_tag = 4573;
    public static final int ps_go_setting = 4574;
    public static final int ps_jurisdiction = 4575;
    public static final int ps_know = 4576;
    public static final int ps_long_chart = 4577;
    public static final int ps_message_audio_max_num = 4578;
    public static final int ps_message_max_num = 4579;
    public static final int ps_message_video_max_num = 4580;
    public static final int ps_min_audio_num = 4581;
    public static final int ps_min_img_num = 4582;
    public static final int ps_min_video_num = 4583;
    public static final int ps_not_crop_data = 4584;
    public static final int ps_original_image = 4585;
    public static final int ps_pause_audio = 4586;
    public static final int ps_photograph = 4587;
    public static final int ps_play_audio = 4588;
    public static final int ps_please = 4589;
    public static final int ps_please_select = 4590;
    public static final int ps_preview = 4591;
    public static final int ps_preview_image_num = 4592;
    public static final int ps_preview_num = 4593;
    public static final int ps_prompt = 4594;
    public static final int ps_prompt_audio_content = 4595;
    public static final int ps_prompt_image_content = 4596;
    public static final int ps_prompt_video_content = 4597;
    public static final int ps_quit_audio = 4598;
    public static final int ps_record_video = 4599;
    public static final int ps_rule = 4600;
    public static final int ps_save_audio_error = 4601;
    public static final int ps_save_image_error = 4602;
    public static final int ps_save_success = 4603;
    public static final int ps_save_video_error = 4604;
    public static final int ps_select = 4605;
    public static final int ps_select_audio_max_second = 4606;
    public static final int ps_select_audio_min_second = 4607;
    public static final int ps_select_max_size = 4608;
    public static final int ps_select_min_size = 4609;
    public static final int ps_select_no_support = 4610;
    public static final int ps_select_video_max_second = 4611;
    public static final int ps_select_video_min_second = 4612;
    public static final int ps_send = 4613;
    public static final int ps_send_num = 4614;
    public static final int ps_stop_audio = 4615;
    public static final int ps_take_picture = 4616;
    public static final int ps_tape = 4617;
    public static final int ps_use_camera = 4618;
    public static final int ps_use_sound = 4619;
    public static final int ps_video_error = 4620;
    public static final int ps_video_toast = 4621;
    public static final int ps_warning = 4622;
    public static final int ps_webp_tag = 4623;
    public static final int retry_tip = 4624;
    public static final int search_menu_title = 4625;
    public static final int status_bar_notification_info_overflow = 4626;
    public static final int time_out_tip = 4627;
    public static final int ucrop_crop = 4628;
    public static final int ucrop_error_input_data_is_absent = 4629;
    public static final int ucrop_gif_tag = 4630;
    public static final int ucrop_label_edit_photo = 4631;
    public static final int ucrop_label_original = 4632;
    public static final int ucrop_menu_crop = 4633;
    public static final int ucrop_mutate_exception_hint = 4634;
    public static final int ucrop_not_crop = 4635;
    public static final int ucrop_rotate = 4636;
    public static final int ucrop_scale = 4637;
    public static final int viewfinderview_status_text1 = 4638;
    /**
     * Last string value, 4639. The next group in this file, style, starts at 5078, so the numbers
     * 4640 to 5077 appear in no group shown here. A new string entry placed by number alone must
     * not run into 5078.
     */
    public static final int viewfinderview_status_text2 = 4639;

  }


/**
 * Contiguous from 5078 to 5178, which is 5178 - 5078 + 1 = 101 entries, sorted by code point like
 * the string group. Here capitals and lowercase mix. All names starting with 'W' or 'Z' (87, 90)
 * come before lowercase ones, so the ordering mixes case rather than grouping it.
 */
public static final class style {
    /**
     * First value of the style group. It does not follow on from the string group's last value,
     * 4639, so the style numbering cannot be derived from the string numbering.
     */
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 5078;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 5079;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 5080;
    public static final int Widget_AppCompat_Light_ActionButton = 5081;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 5082;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 5083;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 5084;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 5085;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 5086;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 5087;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 5088;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 5089;
    public static final int Widget_AppCompat_Light_PopupMenu = 5090;
    public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 5091;
    public static final int Widget_AppCompat_Light_SearchView = 5092;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 5093;
    public static final int Widget_AppCompat_ListMenuView = 5094;
    public static final int Widget_AppCompat_ListPopupWindow = 5095;
    public static final int Widget_AppCompat_ListView = 5096;
    public static final int Widget_AppCompat_ListView_DropDown = 5097;
    public static final int Widget_AppCompat_ListView_Menu = 5098;
    public static final int Widget_AppCompat_PopupMenu = 5099;
    public static final int Widget_AppCompat_PopupMenu_Overflow = 5100;
    public static final int Widget_AppCompat_PopupWindow = 5101;
    public static final int Widget_AppCompat_ProgressBar = 5102;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 5103;
    public static final int Widget_AppCompat_RatingBar = 5104;
    public static final int Widget_AppCompat_RatingBar_Indicator = 5105;
    public static final int Widget_AppCompat_RatingBar_Small = 5106;
    public static final int Widget_AppCompat_SearchView = 5107;
    public static final int Widget_AppCompat_SearchView_ActionBar = 5108;
    public static final int Widget_AppCompat_SeekBar = 5109;
    public static final int Widget_AppCompat_SeekBar_Discrete = 5110;
    public static final int Widget_AppCompat_Spinner = 5111;
    public static final int Widget_AppCompat_Spinner_DropDown = 5112;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 5113;
    public static final int Widget_AppCompat_Spinner_Underlined = 5114;
    public static final int Widget_AppCompat_TextView = 5115;
    public static final int Widget_AppCompat_TextView_SpinnerItem = 5116;
    public static final int Widget_AppCompat_Toolbar = 5117;
    public static final int Widget_AppCompat_Toolbar_Button_Navigation = 5118;
    public static final int Widget_Compat_NotificationActionContainer = 5119;
    public static final int Widget_Compat_NotificationActionText = 5120;
    public static final int Widget_Design_AppBarLayout = 5121;
    public static final int Widget_Design_BottomNavigationView = 5122;
    public static final int Widget_Design_BottomSheet_Modal = 5123;
    public static final int Widget_Design_CollapsingToolbar = 5124;
    public static final int Widget_Design_FloatingActionButton = 5125;
    public static final int Widget_Design_NavigationView = 5126;
    public static final int Widget_Design_ScrimInsetsFrameLayout = 5127;
    public static final int Widget_Design_Snackbar = 5128;
    public static final int Widget_Design_TabLayout = 5129;
    public static final int Widget_Design_TextInputLayout = 5130;
    public static final int Widget_MaterialComponents_BottomAppBar = 5131;
    public static final int Widget_MaterialComponents_BottomAppBar_Colored = 5132;
    public static final int Widget_MaterialComponents_BottomNavigationView = 5133;
    public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 5134;
    public static final int Widget_MaterialComponents_BottomSheet_Modal = 5135;
    public static final int Widget_MaterialComponents_Button = 5136;
    public static final int Widget_MaterialComponents_Button_Icon = 5137;
    public static final int Widget_MaterialComponents_Button_OutlinedButton = 5138;
    public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 5139;
    public static final int Widget_MaterialComponents_Button_TextButton = 5140;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 5141;
    public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 5142;
    public static final int Widget_MaterialComponents_Button_TextButton_Icon = 5143;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton = 5144;
    public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 5145;
    public static final int Widget_MaterialComponents_CardView = 5146;
    public static final int Widget_MaterialComponents_Chip_Action = 5147;
    public static final int Widget_MaterialComponents_Chip_Choice = 5148;
    public static final int Widget_MaterialComponents_Chip_Entry = 5149;
    public static final int Widget_MaterialComponents_Chip_Filter = 5150;
    public static final int Widget_MaterialComponents_ChipGroup = 5151;
    public static final int Widget_MaterialComponents_FloatingActionButton = 5152;
    public static final int Widget_MaterialComponents_NavigationView = 5153;
    public static final int Widget_MaterialComponents_Snackbar = 5154;
    public static final int Widget_MaterialComponents_Snackbar_FullWidth = 5155;
    public static final int Widget_MaterialComponents_TabLayout = 5156;
    public static final int Widget_MaterialComponents_TabLayout_Colored = 5157;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 5158;
    public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 5159;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 5160;
    public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 5161;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 5162;
    public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 5163;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 5164;
    public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 5165;
    public static final int Widget_MaterialComponents_Toolbar = 5166;
    /**
     * Widget_Support_CoordinatorLayout, 5167, is the last Widget_ entry. It follows
     * Widget_MaterialComponents_* because 'S' (83) sorts after 'M' (77).
     */
    public static final int Widget_Support_CoordinatorLayout = 5167;
    /**
     * ZxingTheme, 5168, sorts after every Widget_ name because 'Z' (90) follows 'W' (87). It sorts
     * before every lowercase name because all capitals come before 'a' (97).
     */
    public static final int ZxingTheme = 5168;
    /**
     * The lowercase names start here, at 5169. custom_dialog2 precedes dialog_fullscreen because
     * 'c' comes before 'd'. The trailing digit takes part in the sort only against another name
     * with the same prefix.
     */
    public static final int custom_dialog2 = 5169;
    public static final int dialog_fullscreen = 5170;
    public static final int picker_view_scale_anim = 5171;
    public static final int picker_view_slide_anim = 5172;
    /**
     * The six ucrop_ names run from 5173 to 5178, the highest values in this file. Their
     * mixed-case endings sort by code point. For example, ucrop_ImageViewWidgetIcon comes before
     * ucrop_TextView... because 'I' (73) precedes 'T' (84), and the TextView forms precede
     * ucrop_WrapperIconState because 'T' precedes 'W'.
     */
    public static final int ucrop_ImageViewWidgetIcon = 5173;
    public static final int ucrop_TextViewCropAspectRatio = 5174;
    public static final int ucrop_TextViewWidget = 5175;
    public static final int ucrop_TextViewWidgetText = 5176;
    public static final int ucrop_WrapperIconState = 5177;
    /**
     * Last value in the file, 5178. Any new style entry that sorts after ucrop_WrapperRotateButton
     * would take 5179 without shifting existing numbers. An entry sorting earlier shifts every
     * value after it.
     */
    public static final int ucrop_WrapperRotateButton = 5178;

  }
}
