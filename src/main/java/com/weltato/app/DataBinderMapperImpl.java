/*
 * Maps Android layout resource ids to this app's 111 generated ViewDataBinding classes, and maps
 * root-view tags back to layout ids. A static block first builds a lookup from each R.layout id to
 * a dense local number from 1 to 111. getDataBinder reads that number, requires the root view to
 * carry a tag, and hands off to one of three switch helpers, chosen by splitting the numbers into
 * blocks of 50. The chosen helper builds the binding only when the tag is exactly the
 * "layout/<name>_0" string for that layout, and throws IllegalArgumentException otherwise. Two
 * nested tables, each filled on first use, answer the reverse queries (tag string to layout id,
 * variable id to name), and the base-adapters mapper is reported as the single dependency.
 */
package com.weltato.app;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.weltato.app.databinding.AccountActivityBindingImpl;
import com.weltato.app.databinding.AccountActivityItemBindingImpl;
import com.weltato.app.databinding.ActivityFragmentContainerBindingImpl;
import com.weltato.app.databinding.ActivityFrameworkBindingImpl;
import com.weltato.app.databinding.ActivityFrameworkMessageBindingImpl;
import com.weltato.app.databinding.ActivityFrameworkNoBannerBindingImpl;
import com.weltato.app.databinding.ActivityFrameworkSearchBindingImpl;
import com.weltato.app.databinding.ActivityFrameworkSendMessageBindingImpl;
import com.weltato.app.databinding.ActivityGuideBindingImpl;
import com.weltato.app.databinding.ActivityQaBindingImpl;
import com.weltato.app.databinding.ActivityRegisterBindingImpl;
import com.weltato.app.databinding.ActivitySplashBindingImpl;
import com.weltato.app.databinding.ActivityWebViewBindingImpl;
import com.weltato.app.databinding.AdItemBindingImpl;
import com.weltato.app.databinding.AddAccountActivityBindingImpl;
import com.weltato.app.databinding.AlertDialogBindingImpl;
import com.weltato.app.databinding.AttentionFragmentBindingImpl;
import com.weltato.app.databinding.AttentionFragmentItemBindingImpl;
import com.weltato.app.databinding.AttentionWrapFragmentBindingImpl;
import com.weltato.app.databinding.BannerLayoutBindingImpl;
import com.weltato.app.databinding.BannerLayoutInputBindingImpl;
import com.weltato.app.databinding.BindActivityBindingImpl;
import com.weltato.app.databinding.CheckPwdActivityBindingImpl;
import com.weltato.app.databinding.CommentExamListItemBindingImpl;
import com.weltato.app.databinding.CommentExamWrapFragmentBindingImpl;
import com.weltato.app.databinding.CurrentTaskListItemBindingImpl;
import com.weltato.app.databinding.ExAdListItemBindingImpl;
import com.weltato.app.databinding.ExLoginFragmentBindingImpl;
import com.weltato.app.databinding.ExLoginUnregisterFragmentBindingImpl;
import com.weltato.app.databinding.ExTabListActivityBindingImpl;
import com.weltato.app.databinding.ExTabTypeItemBindingImpl;
import com.weltato.app.databinding.FeedBackActivityBindingImpl;
import com.weltato.app.databinding.FixTitleRecyclerFragmentBindingImpl;
import com.weltato.app.databinding.ForgetActivityBindingImpl;
import com.weltato.app.databinding.FragmentFrameworkBindingImpl;
import com.weltato.app.databinding.FragmentFrameworkCommentBindingImpl;
import com.weltato.app.databinding.GloabAdHeaderBindingImpl;
import com.weltato.app.databinding.GlobalCheckBoxBindingImpl;
import com.weltato.app.databinding.GlobalEmptyBindingImpl;
import com.weltato.app.databinding.GlobalErrorBindingImpl;
import com.weltato.app.databinding.GlobalJustRecyclerBindingImpl;
import com.weltato.app.databinding.GlobalLoadingBindingImpl;
import com.weltato.app.databinding.GlobalRecyclerBindingImpl;
import com.weltato.app.databinding.GroupPersonListFragmentBindingImpl;
import com.weltato.app.databinding.GroupPersonListItemBindingImpl;
import com.weltato.app.databinding.GroupWrapFragmentBindingImpl;
import com.weltato.app.databinding.GuidePage1LayoutBindingImpl;
import com.weltato.app.databinding.GuidePage2LayoutBindingImpl;
import com.weltato.app.databinding.GuidePage3LayoutBindingImpl;
import com.weltato.app.databinding.HistoryTaskListItemBindingImpl;
import com.weltato.app.databinding.IndexAdHeaderBindingImpl;
import com.weltato.app.databinding.IndexAdHeaderItemBindingImpl;
import com.weltato.app.databinding.IndexTaskItemBindingImpl;
import com.weltato.app.databinding.MainActivityBindingImpl;
import com.weltato.app.databinding.MarkArbitListFragmentBindingImpl;
import com.weltato.app.databinding.MarkArbitrationListItemBindingImpl;
import com.weltato.app.databinding.MarkArbitrationSelectListItemBindingImpl;
import com.weltato.app.databinding.MarkProgressListItemBindingImpl;
import com.weltato.app.databinding.MarkQuestionListItemBindingImpl;
import com.weltato.app.databinding.MarkRecordListItemBindingImpl;
import com.weltato.app.databinding.MarkingActivityArbitrationBindingImpl;
import com.weltato.app.databinding.MarkingActivityBindingImpl;
import com.weltato.app.databinding.MarkingActivityLeftActionBindingImpl;
import com.weltato.app.databinding.MarkingActivityProgressHeaderBindingImpl;
import com.weltato.app.databinding.MarkingActivityRecordHeaderBindingImpl;
import com.weltato.app.databinding.MarkingActivityReturnHeaderBindingImpl;
import com.weltato.app.databinding.MarkingActivityScoreBindingImpl;
import com.weltato.app.databinding.MarkingActivitySettingBindingImpl;
import com.weltato.app.databinding.MarkingActivityStepBindingImpl;
import com.weltato.app.databinding.MarkingActivityStepItemBindingImpl;
import com.weltato.app.databinding.MarkingActivitySubQuestionBindingImpl;
import com.weltato.app.databinding.MarkingArbitListHeaderBindingImpl;
import com.weltato.app.databinding.MarkingArbitRecordHeaderBindingImpl;
import com.weltato.app.databinding.MarkingArbitSettingActivityBindingImpl;
import com.weltato.app.databinding.MarkingArbitrationActivityBindingImpl;
import com.weltato.app.databinding.MarkingErrorActivityBindingImpl;
import com.weltato.app.databinding.MarkingErrorActivityItemBindingImpl;
import com.weltato.app.databinding.MarkingPageActivityBindingImpl;
import com.weltato.app.databinding.MarkingSettingActivityBindingImpl;
import com.weltato.app.databinding.MarkingSettingActivityItemBindingImpl;
import com.weltato.app.databinding.MarkingSettingScoreItemBindingImpl;
import com.weltato.app.databinding.MessageDetailActivityBindingImpl;
import com.weltato.app.databinding.MessageGroupListItemBindingImpl;
import com.weltato.app.databinding.MessageListItemBindingImpl;
import com.weltato.app.databinding.MessagePersonListItemBindingImpl;
import com.weltato.app.databinding.MessageUserListItemBindingImpl;
import com.weltato.app.databinding.MessageWrapFragmentBindingImpl;
import com.weltato.app.databinding.ModifyPwdActivityBindingImpl;
import com.weltato.app.databinding.MyFragmentBindingImpl;
import com.weltato.app.databinding.NoticeFragmentBindingImpl;
import com.weltato.app.databinding.ReplyDialogFragmentBindingImpl;
import com.weltato.app.databinding.SelectPersonActivityBindingImpl;
import com.weltato.app.databinding.SelectPersonFragmentBindingImpl;
import com.weltato.app.databinding.SendInviteActivityBindingImpl;
import com.weltato.app.databinding.SendMessageActivityBindingImpl;
import com.weltato.app.databinding.SendMessageActivityCheckItemBindingImpl;
import com.weltato.app.databinding.SendMessageActivityDocItemBindingImpl;
import com.weltato.app.databinding.SendMessageActivityItemBindingImpl;
import com.weltato.app.databinding.SettingActivityBindingImpl;
import com.weltato.app.databinding.SettingActivityItemBindingImpl;
import com.weltato.app.databinding.SpNoticeDialogFragmentBindingImpl;
import com.weltato.app.databinding.TabSimpleFragmentBindingImpl;
import com.weltato.app.databinding.TabSimpleFragmentItem1BindingImpl;
import com.weltato.app.databinding.TabSimpleFragmentItemBindingImpl;
import com.weltato.app.databinding.TaskCountDialogFragmentBindingImpl;
import com.weltato.app.databinding.TaskCountHeaderBindingImpl;
import com.weltato.app.databinding.TaskCountListItemBindingImpl;
import com.weltato.app.databinding.TaskFragmentBindingImpl;
import com.weltato.app.databinding.UserSubWrapFragmentBindingImpl;
import com.weltato.app.databinding.UserWrapFragmentBindingImpl;
import com.weltato.app.databinding.VirtualInfoActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled in class initialization, so an instance has no fields of its own
 * and any number of instances behave the same. After initialization the tables are only read. The
 * local numbers follow the layout names in character-code order, where '_' sorts before lowercase
 * letters. The constants below are declared in the order of their underscore-free names, so in a
 * few places declaration order and numeric order differ.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 111 with no gaps and no repeats. 0 is never used as a local id,
   * because SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not a
   * data-bound layout".
   */
  private static final int LAYOUT_ACCOUNTACTIVITY = 1;

  private static final int LAYOUT_ACCOUNTACTIVITYITEM = 2;

  /**
   * activity_fragment_container takes 3 and activity_framework takes 4 because "fragm" sorts
   * before "frame" at the fifth letter, g before m.
   */
  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAINER = 3;

  private static final int LAYOUT_ACTIVITYFRAMEWORK = 4;

  private static final int LAYOUT_ACTIVITYFRAMEWORKMESSAGE = 5;

  private static final int LAYOUT_ACTIVITYFRAMEWORKNOBANNER = 6;

  private static final int LAYOUT_ACTIVITYFRAMEWORKSEARCH = 7;

  /**
   * The five activity_framework layouts take 4 through 8: the bare name comes first, then its
   * suffixed variants in name order.
   */
  private static final int LAYOUT_ACTIVITYFRAMEWORKSENDMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYGUIDE = 9;

  private static final int LAYOUT_ACTIVITYQA = 10;

  private static final int LAYOUT_ACTIVITYREGISTER = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 13;

  /**
   * ad_item is 14 and add_account_activity is 15, because '_' (code 95) sorts before 'd' (code
   * 100) at the third character of the layout name.
   */
  private static final int LAYOUT_ADITEM = 14;

  private static final int LAYOUT_ADDACCOUNTACTIVITY = 15;

  private static final int LAYOUT_ALERTDIALOG = 16;

  private static final int LAYOUT_ATTENTIONFRAGMENT = 17;

  private static final int LAYOUT_ATTENTIONFRAGMENTITEM = 18;

  private static final int LAYOUT_ATTENTIONWRAPFRAGMENT = 19;

  private static final int LAYOUT_BANNERLAYOUT = 20;

  private static final int LAYOUT_BANNERLAYOUTINPUT = 21;

  private static final int LAYOUT_BINDACTIVITY = 22;

  private static final int LAYOUT_CHECKPWDACTIVITY = 23;

  private static final int LAYOUT_COMMENTEXAMLISTITEM = 24;

  /**
   * Both comment_exam layouts (24, 25) precede current_task_list_item (26), since "co" sorts
   * before "cu".
   */
  private static final int LAYOUT_COMMENTEXAMWRAPFRAGMENT = 25;

  private static final int LAYOUT_CURRENTTASKLISTITEM = 26;

  private static final int LAYOUT_EXADLISTITEM = 27;

  private static final int LAYOUT_EXLOGINFRAGMENT = 28;

  private static final int LAYOUT_EXLOGINUNREGISTERFRAGMENT = 29;

  private static final int LAYOUT_EXTABLISTACTIVITY = 30;

  private static final int LAYOUT_EXTABTYPEITEM = 31;

  private static final int LAYOUT_FEEDBACKACTIVITY = 32;

  private static final int LAYOUT_FIXTITLERECYCLERFRAGMENT = 33;

  private static final int LAYOUT_FORGETACTIVITY = 34;

  private static final int LAYOUT_FRAGMENTFRAMEWORK = 35;

  private static final int LAYOUT_FRAGMENTFRAMEWORKCOMMENT = 36;

  /**
   * gloab_ad_header (37) precedes the global_ layouts (38 to 43) because "gloa" sorts before
   * "glob".
   */
  private static final int LAYOUT_GLOABADHEADER = 37;

  private static final int LAYOUT_GLOBALCHECKBOX = 38;

  private static final int LAYOUT_GLOBALEMPTY = 39;

  private static final int LAYOUT_GLOBALERROR = 40;

  private static final int LAYOUT_GLOBALJUSTRECYCLER = 41;

  private static final int LAYOUT_GLOBALLOADING = 42;

  private static final int LAYOUT_GLOBALRECYCLER = 43;

  private static final int LAYOUT_GROUPPERSONLISTFRAGMENT = 44;

  private static final int LAYOUT_GROUPPERSONLISTITEM = 45;

  private static final int LAYOUT_GROUPWRAPFRAGMENT = 46;

  private static final int LAYOUT_GUIDEPAGE1LAYOUT = 47;

  private static final int LAYOUT_GUIDEPAGE2LAYOUT = 48;

  private static final int LAYOUT_GUIDEPAGE3LAYOUT = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HISTORYTASKLISTITEM = 50;

  /**
   * 51 is the first id handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_INDEXADHEADER = 51;

  private static final int LAYOUT_INDEXADHEADERITEM = 52;

  private static final int LAYOUT_INDEXTASKITEM = 53;

  private static final int LAYOUT_MAINACTIVITY = 54;

  /**
   * mark_arbit_list_fragment (55) precedes mark_arbitration_list_item (56): at the eleventh
   * character '_' sorts before 'r'.
   */
  private static final int LAYOUT_MARKARBITLISTFRAGMENT = 55;

  private static final int LAYOUT_MARKARBITRATIONLISTITEM = 56;

  private static final int LAYOUT_MARKARBITRATIONSELECTLISTITEM = 57;

  /**
   * This value is 61, not 58. The layout name marking_activity sorts after mark_progress_list_item
   * and its two neighbours ('_' before 'i'), so 58 to 60 went to them, while the underscore-free
   * constant names put MARKING before MARKPROGRESS in this declaration list.
   */
  private static final int LAYOUT_MARKINGACTIVITY = 61;

  private static final int LAYOUT_MARKINGACTIVITYARBITRATION = 62;

  private static final int LAYOUT_MARKINGACTIVITYLEFTACTION = 63;

  private static final int LAYOUT_MARKINGACTIVITYPROGRESSHEADER = 64;

  private static final int LAYOUT_MARKINGACTIVITYRECORDHEADER = 65;

  private static final int LAYOUT_MARKINGACTIVITYRETURNHEADER = 66;

  private static final int LAYOUT_MARKINGACTIVITYSCORE = 67;

  private static final int LAYOUT_MARKINGACTIVITYSETTING = 68;

  private static final int LAYOUT_MARKINGACTIVITYSTEP = 69;

  private static final int LAYOUT_MARKINGACTIVITYSTEPITEM = 70;

  /**
   * 71 ends the run of marking_activity_ layouts that began at 61; all eleven fall in the second
   * block because (61 - 1) / 50 and (71 - 1) / 50 are both 1.
   */
  private static final int LAYOUT_MARKINGACTIVITYSUBQUESTION = 71;

  /**
   * 72, 73 and 74 are the marking_arbit_ layouts. They come before marking_arbitration_activity
   * because '_' sorts before 'r' in the layout names.
   */
  private static final int LAYOUT_MARKINGARBITLISTHEADER = 72;

  /**
   * Declared before 73 and 74 because its constant name sorts ARBITRA before ARBITRE and ARBITS.
   * It is the value, not the position, that decides dispatch: (75 - 1) / 50 = 1 sends it to
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_MARKINGARBITRATIONACTIVITY = 75;

  private static final int LAYOUT_MARKINGARBITRECORDHEADER = 73;

  private static final int LAYOUT_MARKINGARBITSETTINGACTIVITY = 74;

  /**
   * The marking_error_ pair (76, 77) picks up directly after 75, so the numbering stays continuous
   * despite the reordered declarations above.
   */
  private static final int LAYOUT_MARKINGERRORACTIVITY = 76;

  private static final int LAYOUT_MARKINGERRORACTIVITYITEM = 77;

  private static final int LAYOUT_MARKINGPAGEACTIVITY = 78;

  private static final int LAYOUT_MARKINGSETTINGACTIVITY = 79;

  private static final int LAYOUT_MARKINGSETTINGACTIVITYITEM = 80;

  /**
   * marking_setting_activity (79) and its item (80) come before marking_setting_score_item (81),
   * since "activity" sorts before "score".
   */
  private static final int LAYOUT_MARKINGSETTINGSCOREITEM = 81;

  /**
   * 58 to 60 fill the gap left below 61. All three belong to block 1, since (58 - 1) / 50 = 1 and
   * (60 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MARKPROGRESSLISTITEM = 58;

  private static final int LAYOUT_MARKQUESTIONLISTITEM = 59;

  private static final int LAYOUT_MARKRECORDLISTITEM = 60;

  /**
   * The message_ layouts take 82 through 87, beginning right after the last marking_ value, 81.
   */
  private static final int LAYOUT_MESSAGEDETAILACTIVITY = 82;

  private static final int LAYOUT_MESSAGEGROUPLISTITEM = 83;

  private static final int LAYOUT_MESSAGELISTITEM = 84;

  private static final int LAYOUT_MESSAGEPERSONLISTITEM = 85;

  private static final int LAYOUT_MESSAGEUSERLISTITEM = 86;

  private static final int LAYOUT_MESSAGEWRAPFRAGMENT = 87;

  private static final int LAYOUT_MODIFYPWDACTIVITY = 88;

  private static final int LAYOUT_MYFRAGMENT = 89;

  private static final int LAYOUT_NOTICEFRAGMENT = 90;

  private static final int LAYOUT_REPLYDIALOGFRAGMENT = 91;

  private static final int LAYOUT_SELECTPERSONACTIVITY = 92;

  private static final int LAYOUT_SELECTPERSONFRAGMENT = 93;

  private static final int LAYOUT_SENDINVITEACTIVITY = 94;

  /**
   * send_message_activity (95) precedes its three item layouts (96 to 98), because a name that is
   * a prefix of another sorts first.
   */
  private static final int LAYOUT_SENDMESSAGEACTIVITY = 95;

  private static final int LAYOUT_SENDMESSAGEACTIVITYCHECKITEM = 96;

  private static final int LAYOUT_SENDMESSAGEACTIVITYDOCITEM = 97;

  private static final int LAYOUT_SENDMESSAGEACTIVITYITEM = 98;

  private static final int LAYOUT_SETTINGACTIVITY = 99;

  /**
   * 100 closes the second block: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_SETTINGACTIVITYITEM = 100;

  /**
   * 101 opens the third block: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_SPNOTICEDIALOGFRAGMENT = 101;

  private static final int LAYOUT_TABSIMPLEFRAGMENT = 102;

  private static final int LAYOUT_TABSIMPLEFRAGMENTITEM = 103;

  /**
   * tab_simple_fragment_item1 gets 104, one above tab_simple_fragment_item (103), because the
   * shorter name is a prefix of the longer one and sorts first.
   */
  private static final int LAYOUT_TABSIMPLEFRAGMENTITEM1 = 104;

  private static final int LAYOUT_TASKCOUNTDIALOGFRAGMENT = 105;

  private static final int LAYOUT_TASKCOUNTHEADER = 106;

  private static final int LAYOUT_TASKCOUNTLISTITEM = 107;

  /**
   * task_fragment (108) follows the three task_count_ layouts because 'c' sorts before 'f'.
   */
  private static final int LAYOUT_TASKFRAGMENT = 108;

  private static final int LAYOUT_USERSUBWRAPFRAGMENT = 109;

  private static final int LAYOUT_USERWRAPFRAGMENT = 110;

  /**
   * 111 is the highest local id, and also the size given to both lookup tables. Ids up to 150
   * still divide into block 2. An id of 151 would give (151 - 1) / 50 = 3, which no case in
   * getDataBinder handles, so that layout would get null.
   */
  private static final int LAYOUT_VIRTUALINFOACTIVITY = 111;

  /**
   * Keyed by the app's R.layout resource id, valued by the local ids above. It is sized for the
   * 111 entries put in the static block and filled once when the class initializes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // SparseIntArray keeps its keys sorted and looks them up by binary search, so the order of
    // these puts does not affect results. They follow layout-name order, the same order as the
    // local numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity, LAYOUT_ACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_activity_item, LAYOUT_ACCOUNTACTIVITYITEM);
    // Example entry: R.layout.activity_fragment_container maps to 3, so inflating that layout
    // leads to case LAYOUT_ACTIVITYFRAGMENTCONTAINER in internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_container, LAYOUT_ACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_framework, LAYOUT_ACTIVITYFRAMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_framework_message, LAYOUT_ACTIVITYFRAMEWORKMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_framework_no_banner, LAYOUT_ACTIVITYFRAMEWORKNOBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_framework_search, LAYOUT_ACTIVITYFRAMEWORKSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_framework_send_message, LAYOUT_ACTIVITYFRAMEWORKSENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qa, LAYOUT_ACTIVITYQA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_item, LAYOUT_ADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_account_activity, LAYOUT_ADDACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_fragment, LAYOUT_ATTENTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_fragment_item, LAYOUT_ATTENTIONFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.attention_wrap_fragment, LAYOUT_ATTENTIONWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, LAYOUT_BANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout_input, LAYOUT_BANNERLAYOUTINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bind_activity, LAYOUT_BINDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_pwd_activity, LAYOUT_CHECKPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_exam_list_item, LAYOUT_COMMENTEXAMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_exam_wrap_fragment, LAYOUT_COMMENTEXAMWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.current_task_list_item, LAYOUT_CURRENTTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex_ad_list_item, LAYOUT_EXADLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex_login_fragment, LAYOUT_EXLOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex_login_unregister_fragment, LAYOUT_EXLOGINUNREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex_tab_list_activity, LAYOUT_EXTABLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex_tab_type_item, LAYOUT_EXTABTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_back_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fix_title_recycler_fragment, LAYOUT_FIXTITLERECYCLERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forget_activity, LAYOUT_FORGETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_framework, LAYOUT_FRAGMENTFRAMEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_framework_comment, LAYOUT_FRAGMENTFRAMEWORKCOMMENT);
    // Each put pairs a layout with the constant derived from its own name; pairing one layout with
    // another layout's constant would send it to the wrong case, where the tag check would then
    // throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gloab_ad_header, LAYOUT_GLOABADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_check_box, LAYOUT_GLOBALCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_empty, LAYOUT_GLOBALEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_error, LAYOUT_GLOBALERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_just_recycler, LAYOUT_GLOBALJUSTRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_loading, LAYOUT_GLOBALLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.global_recycler, LAYOUT_GLOBALRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_person_list_fragment, LAYOUT_GROUPPERSONLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_person_list_item, LAYOUT_GROUPPERSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_wrap_fragment, LAYOUT_GROUPWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page1_layout, LAYOUT_GUIDEPAGE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page2_layout, LAYOUT_GUIDEPAGE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guide_page3_layout, LAYOUT_GUIDEPAGE3LAYOUT);
    // Last put of block 0: history_task_list_item maps to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_task_list_item, LAYOUT_HISTORYTASKLISTITEM);
    // First put of block 1: index_ad_header maps to 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_ad_header, LAYOUT_INDEXADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_ad_header_item, LAYOUT_INDEXADHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.index_task_item, LAYOUT_INDEXTASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_arbit_list_fragment, LAYOUT_MARKARBITLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_arbitration_list_item, LAYOUT_MARKARBITRATIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_arbitration_select_list_item, LAYOUT_MARKARBITRATIONSELECTLISTITEM);
    // These three map to 58, 59 and 60. Their names sort between mark_arbitration_select_list_item
    // (57) and marking_activity (61), which is why the numbers are continuous here even though the
    // constant declarations are not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_progress_list_item, LAYOUT_MARKPROGRESSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_question_list_item, LAYOUT_MARKQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mark_record_list_item, LAYOUT_MARKRECORDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity, LAYOUT_MARKINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_arbitration, LAYOUT_MARKINGACTIVITYARBITRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_left_action, LAYOUT_MARKINGACTIVITYLEFTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_progress_header, LAYOUT_MARKINGACTIVITYPROGRESSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_record_header, LAYOUT_MARKINGACTIVITYRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_return_header, LAYOUT_MARKINGACTIVITYRETURNHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_score, LAYOUT_MARKINGACTIVITYSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_setting, LAYOUT_MARKINGACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_step, LAYOUT_MARKINGACTIVITYSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_step_item, LAYOUT_MARKINGACTIVITYSTEPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_activity_sub_question, LAYOUT_MARKINGACTIVITYSUBQUESTION);
    // marking_arbit_list_header, marking_arbit_record_header and marking_arbit_setting_activity
    // take 72, 73 and 74, and marking_arbitration_activity takes 75 on the next lines. In this
    // table, unlike the declarations, the values rise in step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_arbit_list_header, LAYOUT_MARKINGARBITLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_arbit_record_header, LAYOUT_MARKINGARBITRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_arbit_setting_activity, LAYOUT_MARKINGARBITSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_arbitration_activity, LAYOUT_MARKINGARBITRATIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_error_activity, LAYOUT_MARKINGERRORACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_error_activity_item, LAYOUT_MARKINGERRORACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_page_activity, LAYOUT_MARKINGPAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_setting_activity, LAYOUT_MARKINGSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_setting_activity_item, LAYOUT_MARKINGSETTINGACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marking_setting_score_item, LAYOUT_MARKINGSETTINGSCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_detail_activity, LAYOUT_MESSAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_list_item, LAYOUT_MESSAGEGROUPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_list_item, LAYOUT_MESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_person_list_item, LAYOUT_MESSAGEPERSONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_list_item, LAYOUT_MESSAGEUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_wrap_fragment, LAYOUT_MESSAGEWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modify_pwd_activity, LAYOUT_MODIFYPWDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment, LAYOUT_MYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_fragment, LAYOUT_NOTICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reply_dialog_fragment, LAYOUT_REPLYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person_activity, LAYOUT_SELECTPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_person_fragment, LAYOUT_SELECTPERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_invite_activity, LAYOUT_SENDINVITEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_activity, LAYOUT_SENDMESSAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_activity_check_item, LAYOUT_SENDMESSAGEACTIVITYCHECKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_activity_doc_item, LAYOUT_SENDMESSAGEACTIVITYDOCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.send_message_activity_item, LAYOUT_SENDMESSAGEACTIVITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    // Last put of block 1: setting_activity_item maps to 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_item, LAYOUT_SETTINGACTIVITYITEM);
    // First put of block 2: sp_notice_dialog_fragment maps to 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sp_notice_dialog_fragment, LAYOUT_SPNOTICEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_simple_fragment, LAYOUT_TABSIMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_simple_fragment_item, LAYOUT_TABSIMPLEFRAGMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_simple_fragment_item1, LAYOUT_TABSIMPLEFRAGMENTITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_count_dialog_fragment, LAYOUT_TASKCOUNTDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_count_header, LAYOUT_TASKCOUNTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_count_list_item, LAYOUT_TASKCOUNTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_fragment, LAYOUT_TASKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_sub_wrap_fragment, LAYOUT_USERSUBWRAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_wrap_fragment, LAYOUT_USERWRAPFRAGMENT);
    // A layout that has a binding class must have an entry here. Without one, the lookup returns 0
    // and getDataBinder returns null for that layout instead of building its binding or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_info_activity, LAYOUT_VIRTUALINFOACTIVITY);
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the exact tag string ending in "_0" for its
   * layout, compared with String.equals so that a tag which is not a String never matches, and
   * builds the binding from the given component and root view. Any other tag for that layout
   * throws IllegalArgumentException quoting what was received. An id with no case here falls out
   * of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // No case falls through: each one either returns or throws, and the braces only scope its
    // block.
    switch(localizedLayoutId) {
      case  LAYOUT_ACCOUNTACTIVITY: {
        // Example: account_activity has local id 1, and (1 - 1) / 50 = 0 routes it here. A root
        // tag of "layout/account_activity_0" builds AccountActivityBindingImpl; any other string,
        // such as "layout/ad_item_0", reaches the throw below.
        if ("layout/account_activity_0".equals(tag)) {
          return new AccountActivityBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a tag that is not a
        // String appears as its toString text.
        throw new IllegalArgumentException("The tag for account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACCOUNTACTIVITYITEM: {
        if ("layout/account_activity_item_0".equals(tag)) {
          return new AccountActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for account_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAGMENTCONTAINER: {
        if ("layout/activity_fragment_container_0".equals(tag)) {
          return new ActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
      }
      // activity_framework has local id 4: (4 - 1) / 50 = 0 selects this helper, and only the tag
      // "layout/activity_framework_0" yields ActivityFrameworkBindingImpl.
      case  LAYOUT_ACTIVITYFRAMEWORK: {
        if ("layout/activity_framework_0".equals(tag)) {
          return new ActivityFrameworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framework is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMEWORKMESSAGE: {
        if ("layout/activity_framework_message_0".equals(tag)) {
          return new ActivityFrameworkMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framework_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMEWORKNOBANNER: {
        if ("layout/activity_framework_no_banner_0".equals(tag)) {
          return new ActivityFrameworkNoBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framework_no_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMEWORKSEARCH: {
        if ("layout/activity_framework_search_0".equals(tag)) {
          return new ActivityFrameworkSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framework_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAMEWORKSENDMESSAGE: {
        if ("layout/activity_framework_send_message_0".equals(tag)) {
          return new ActivityFrameworkSendMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_framework_send_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQA: {
        if ("layout/activity_qa_0".equals(tag)) {
          return new ActivityQaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // ad_item, id 14. The literal compared here must equal the key for ad_item in
      // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about this layout.
      case  LAYOUT_ADITEM: {
        if ("layout/ad_item_0".equals(tag)) {
          return new AdItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDACCOUNTACTIVITY: {
        if ("layout/add_account_activity_0".equals(tag)) {
          return new AddAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTDIALOG: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONFRAGMENT: {
        if ("layout/attention_fragment_0".equals(tag)) {
          return new AttentionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONFRAGMENTITEM: {
        if ("layout/attention_fragment_item_0".equals(tag)) {
          return new AttentionFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_fragment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTENTIONWRAPFRAGMENT: {
        if ("layout/attention_wrap_fragment_0".equals(tag)) {
          return new AttentionWrapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attention_wrap_fragment is invalid. Received: " + tag);
      }
      // banner_layout and banner_layout_input (20, 21) are separate cases with separate tag
      // strings; a view tagged for one fails the check of the other and throws rather than falling
      // back.
      case  LAYOUT_BANNERLAYOUT: {
        if ("layout/banner_layout_0".equals(tag)) {
          return new BannerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERLAYOUTINPUT: {
        if ("layout/banner_layout_input_0".equals(tag)) {
          return new BannerLayoutInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_layout_input is invalid. Received: " + tag);
      }
      case  LAYOUT_BINDACTIVITY: {
        if ("layout/bind_activity_0".equals(tag)) {
          return new BindActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bind_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKPWDACTIVITY: {
        if ("layout/check_pwd_activity_0".equals(tag)) {
          return new CheckPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_pwd_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTEXAMLISTITEM: {
        if ("layout/comment_exam_list_item_0".equals(tag)) {
          return new CommentExamListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_exam_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTEXAMWRAPFRAGMENT: {
        if ("layout/comment_exam_wrap_fragment_0".equals(tag)) {
          return new CommentExamWrapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_exam_wrap_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CURRENTTASKLISTITEM: {
        if ("layout/current_task_list_item_0".equals(tag)) {
          return new CurrentTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXADLISTITEM: {
        if ("layout/ex_ad_list_item_0".equals(tag)) {
          return new ExAdListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ex_ad_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXLOGINFRAGMENT: {
        if ("layout/ex_login_fragment_0".equals(tag)) {
          return new ExLoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ex_login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXLOGINUNREGISTERFRAGMENT: {
        if ("layout/ex_login_unregister_fragment_0".equals(tag)) {
          return new ExLoginUnregisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ex_login_unregister_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTABLISTACTIVITY: {
        if ("layout/ex_tab_list_activity_0".equals(tag)) {
          return new ExTabListActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ex_tab_list_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_EXTABTYPEITEM: {
        if ("layout/ex_tab_type_item_0".equals(tag)) {
          return new ExTabTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ex_tab_type_item is invalid. Received: " + tag);
      }
      // The tag literal is built from the layout name feed_back_activity, not from the binding
      // class name FeedBackActivityBindingImpl, so renaming the layout changes the string expected
      // here.
      case  LAYOUT_FEEDBACKACTIVITY: {
        if ("layout/feed_back_activity_0".equals(tag)) {
          return new FeedBackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feed_back_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FIXTITLERECYCLERFRAGMENT: {
        if ("layout/fix_title_recycler_fragment_0".equals(tag)) {
          return new FixTitleRecyclerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fix_title_recycler_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGETACTIVITY: {
        if ("layout/forget_activity_0".equals(tag)) {
          return new ForgetActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forget_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAMEWORK: {
        if ("layout/fragment_framework_0".equals(tag)) {
          return new FragmentFrameworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_framework is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRAMEWORKCOMMENT: {
        if ("layout/fragment_framework_comment_0".equals(tag)) {
          return new FragmentFrameworkCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_framework_comment is invalid. Received: " + tag);
      }
      // gloab_ad_header, id 37. Its tag literal keeps the layout name's spelling, so the
      // comparison works only against exactly "layout/gloab_ad_header_0".
      case  LAYOUT_GLOABADHEADER: {
        if ("layout/gloab_ad_header_0".equals(tag)) {
          return new GloabAdHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gloab_ad_header is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALCHECKBOX: {
        if ("layout/global_check_box_0".equals(tag)) {
          return new GlobalCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_check_box is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALEMPTY: {
        if ("layout/global_empty_0".equals(tag)) {
          return new GlobalEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALERROR: {
        if ("layout/global_error_0".equals(tag)) {
          return new GlobalErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_error is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALJUSTRECYCLER: {
        if ("layout/global_just_recycler_0".equals(tag)) {
          return new GlobalJustRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_just_recycler is invalid. Received: " + tag);
      }
      // global_loading has id 42: (42 - 1) / 50 = 0 routes it here before this case is matched.
      case  LAYOUT_GLOBALLOADING: {
        if ("layout/global_loading_0".equals(tag)) {
          return new GlobalLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALRECYCLER: {
        if ("layout/global_recycler_0".equals(tag)) {
          return new GlobalRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_recycler is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPPERSONLISTFRAGMENT: {
        if ("layout/group_person_list_fragment_0".equals(tag)) {
          return new GroupPersonListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_person_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPPERSONLISTITEM: {
        if ("layout/group_person_list_item_0".equals(tag)) {
          return new GroupPersonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_person_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GROUPWRAPFRAGMENT: {
        if ("layout/group_wrap_fragment_0".equals(tag)) {
          return new GroupWrapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_wrap_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEPAGE1LAYOUT: {
        if ("layout/guide_page1_layout_0".equals(tag)) {
          return new GuidePage1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_page1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEPAGE2LAYOUT: {
        if ("layout/guide_page2_layout_0".equals(tag)) {
          return new GuidePage2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_page2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_GUIDEPAGE3LAYOUT: {
        if ("layout/guide_page3_layout_0".equals(tag)) {
          return new GuidePage3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_page3_layout is invalid. Received: " + tag);
      }
      // Last case of this block. History_task_list_item is 50, and (50 - 1) / 50 = 0 keeps it here
      // rather than in internalGetViewDataBinding1.
      case  LAYOUT_HISTORYTASKLISTITEM: {
        if ("layout/history_task_list_item_0".equals(tag)) {
          return new HistoryTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_task_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the local id has no case in this block. getDataBinder sends only ids 1 to
    // 50 here, and each of those has a case.
    return null;
  }

  /**
   * Handles local ids 51 to 100 in the same way as the first helper: an exact tag match builds the
   * binding, a mismatch throws IllegalArgumentException, and an id without a case gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block: index_ad_header is 51, and (51 - 1) / 50 = 1.
      case  LAYOUT_INDEXADHEADER: {
        if ("layout/index_ad_header_0".equals(tag)) {
          return new IndexAdHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_ad_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXADHEADERITEM: {
        if ("layout/index_ad_header_item_0".equals(tag)) {
          return new IndexAdHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_ad_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXTASKITEM: {
        if ("layout/index_task_item_0".equals(tag)) {
          return new IndexTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for index_task_item is invalid. Received: " + tag);
      }
      // main_activity, id 54. Like every case, it constructs a fresh binding object on each call;
      // nothing is cached between calls.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKARBITLISTFRAGMENT: {
        if ("layout/mark_arbit_list_fragment_0".equals(tag)) {
          return new MarkArbitListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_arbit_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKARBITRATIONLISTITEM: {
        if ("layout/mark_arbitration_list_item_0".equals(tag)) {
          return new MarkArbitrationListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_arbitration_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKARBITRATIONSELECTLISTITEM: {
        if ("layout/mark_arbitration_select_list_item_0".equals(tag)) {
          return new MarkArbitrationSelectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_arbitration_select_list_item is invalid. Received: " + tag);
      }
      // Local id 58, listed after 57 and before 61 in this switch because its layout name sorts
      // there. Switch dispatch matches on the value, so where a case sits in the list does not
      // change which id reaches it.
      case  LAYOUT_MARKPROGRESSLISTITEM: {
        if ("layout/mark_progress_list_item_0".equals(tag)) {
          return new MarkProgressListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_progress_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKQUESTIONLISTITEM: {
        if ("layout/mark_question_list_item_0".equals(tag)) {
          return new MarkQuestionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_question_list_item is invalid. Received: " + tag);
      }
      // mark_record_list_item is 60, the last of the three values that fill the gap before
      // marking_activity.
      case  LAYOUT_MARKRECORDLISTITEM: {
        if ("layout/mark_record_list_item_0".equals(tag)) {
          return new MarkRecordListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mark_record_list_item is invalid. Received: " + tag);
      }
      // marking_activity is 61: (61 - 1) / 50 = 1, and a root tagged "layout/marking_activity_0"
      // yields MarkingActivityBindingImpl.
      case  LAYOUT_MARKINGACTIVITY: {
        if ("layout/marking_activity_0".equals(tag)) {
          return new MarkingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYARBITRATION: {
        if ("layout/marking_activity_arbitration_0".equals(tag)) {
          return new MarkingActivityArbitrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_arbitration is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYLEFTACTION: {
        if ("layout/marking_activity_left_action_0".equals(tag)) {
          return new MarkingActivityLeftActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_left_action is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYPROGRESSHEADER: {
        if ("layout/marking_activity_progress_header_0".equals(tag)) {
          return new MarkingActivityProgressHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_progress_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYRECORDHEADER: {
        if ("layout/marking_activity_record_header_0".equals(tag)) {
          return new MarkingActivityRecordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_record_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYRETURNHEADER: {
        if ("layout/marking_activity_return_header_0".equals(tag)) {
          return new MarkingActivityReturnHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_return_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYSCORE: {
        if ("layout/marking_activity_score_0".equals(tag)) {
          return new MarkingActivityScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_score is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYSETTING: {
        if ("layout/marking_activity_setting_0".equals(tag)) {
          return new MarkingActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYSTEP: {
        if ("layout/marking_activity_step_0".equals(tag)) {
          return new MarkingActivityStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_step is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYSTEPITEM: {
        if ("layout/marking_activity_step_item_0".equals(tag)) {
          return new MarkingActivityStepItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_step_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGACTIVITYSUBQUESTION: {
        if ("layout/marking_activity_sub_question_0".equals(tag)) {
          return new MarkingActivitySubQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_activity_sub_question is invalid. Received: " + tag);
      }
      // marking_arbit_list_header is 72 and opens the marking_arbit_ group.
      case  LAYOUT_MARKINGARBITLISTHEADER: {
        if ("layout/marking_arbit_list_header_0".equals(tag)) {
          return new MarkingArbitListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_arbit_list_header is invalid. Received: " + tag);
      }
      // Local id 73 is listed before 75 here although its constant is declared after the one for
      // 75; every case in the switch is a distinct constant value, so the ordering mismatch has no
      // effect.
      case  LAYOUT_MARKINGARBITRECORDHEADER: {
        if ("layout/marking_arbit_record_header_0".equals(tag)) {
          return new MarkingArbitRecordHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_arbit_record_header is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGARBITSETTINGACTIVITY: {
        if ("layout/marking_arbit_setting_activity_0".equals(tag)) {
          return new MarkingArbitSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_arbit_setting_activity is invalid. Received: " + tag);
      }
      // Local id 75: (75 - 1) / 50 = 1 reaches this helper, and the tag must be
      // "layout/marking_arbitration_activity_0".
      case  LAYOUT_MARKINGARBITRATIONACTIVITY: {
        if ("layout/marking_arbitration_activity_0".equals(tag)) {
          return new MarkingArbitrationActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_arbitration_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGERRORACTIVITY: {
        if ("layout/marking_error_activity_0".equals(tag)) {
          return new MarkingErrorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_error_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGERRORACTIVITYITEM: {
        if ("layout/marking_error_activity_item_0".equals(tag)) {
          return new MarkingErrorActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_error_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGPAGEACTIVITY: {
        if ("layout/marking_page_activity_0".equals(tag)) {
          return new MarkingPageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_page_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGSETTINGACTIVITY: {
        if ("layout/marking_setting_activity_0".equals(tag)) {
          return new MarkingSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MARKINGSETTINGACTIVITYITEM: {
        if ("layout/marking_setting_activity_item_0".equals(tag)) {
          return new MarkingSettingActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_setting_activity_item is invalid. Received: " + tag);
      }
      // marking_setting_score_item, id 81, is the last marking_ layout; the message_ cases that
      // follow start at 82.
      case  LAYOUT_MARKINGSETTINGSCOREITEM: {
        if ("layout/marking_setting_score_item_0".equals(tag)) {
          return new MarkingSettingScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for marking_setting_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEDETAILACTIVITY: {
        if ("layout/message_detail_activity_0".equals(tag)) {
          return new MessageDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPLISTITEM: {
        if ("layout/message_group_list_item_0".equals(tag)) {
          return new MessageGroupListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_group_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGELISTITEM: {
        if ("layout/message_list_item_0".equals(tag)) {
          return new MessageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEPERSONLISTITEM: {
        if ("layout/message_person_list_item_0".equals(tag)) {
          return new MessagePersonListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_person_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERLISTITEM: {
        if ("layout/message_user_list_item_0".equals(tag)) {
          return new MessageUserListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_user_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEWRAPFRAGMENT: {
        if ("layout/message_wrap_fragment_0".equals(tag)) {
          return new MessageWrapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_wrap_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MODIFYPWDACTIVITY: {
        if ("layout/modify_pwd_activity_0".equals(tag)) {
          return new ModifyPwdActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for modify_pwd_activity is invalid. Received: " + tag);
      }
      // my_fragment, id 89. A view tagged "layout/my_fragment_0" but looked up under another
      // layout id never reaches this case; it fails inside the case for that other id.
      case  LAYOUT_MYFRAGMENT: {
        if ("layout/my_fragment_0".equals(tag)) {
          return new MyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTICEFRAGMENT: {
        if ("layout/notice_fragment_0".equals(tag)) {
          return new NoticeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notice_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REPLYDIALOGFRAGMENT: {
        if ("layout/reply_dialog_fragment_0".equals(tag)) {
          return new ReplyDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reply_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPERSONACTIVITY: {
        if ("layout/select_person_activity_0".equals(tag)) {
          return new SelectPersonActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTPERSONFRAGMENT: {
        if ("layout/select_person_fragment_0".equals(tag)) {
          return new SelectPersonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_person_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDINVITEACTIVITY: {
        if ("layout/send_invite_activity_0".equals(tag)) {
          return new SendInviteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_invite_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDMESSAGEACTIVITY: {
        if ("layout/send_message_activity_0".equals(tag)) {
          return new SendMessageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDMESSAGEACTIVITYCHECKITEM: {
        if ("layout/send_message_activity_check_item_0".equals(tag)) {
          return new SendMessageActivityCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message_activity_check_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDMESSAGEACTIVITYDOCITEM: {
        if ("layout/send_message_activity_doc_item_0".equals(tag)) {
          return new SendMessageActivityDocItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message_activity_doc_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SENDMESSAGEACTIVITYITEM: {
        if ("layout/send_message_activity_item_0".equals(tag)) {
          return new SendMessageActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for send_message_activity_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      // Last case of this block. setting_activity_item is 100, and (100 - 1) / 50 = 1 keeps it
      // here.
      case  LAYOUT_SETTINGACTIVITYITEM: {
        if ("layout/setting_activity_item_0".equals(tag)) {
          return new SettingActivityItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in this block. getDataBinder sends only 51 to 100
    // here, and each of those has a case.
    return null;
  }

  /**
   * Handles local ids 101 to 111, the remainder after two full blocks of 50. It follows the same
   * check-then-build or throw pattern as the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // sp_notice_dialog_fragment is 101: (101 - 1) / 50 = 2 makes it the first id of this block.
      case  LAYOUT_SPNOTICEDIALOGFRAGMENT: {
        if ("layout/sp_notice_dialog_fragment_0".equals(tag)) {
          return new SpNoticeDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sp_notice_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSIMPLEFRAGMENT: {
        if ("layout/tab_simple_fragment_0".equals(tag)) {
          return new TabSimpleFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_simple_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TABSIMPLEFRAGMENTITEM: {
        if ("layout/tab_simple_fragment_item_0".equals(tag)) {
          return new TabSimpleFragmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_simple_fragment_item is invalid. Received: " + tag);
      }
      // tab_simple_fragment_item1 is 104. Its tag "layout/tab_simple_fragment_item1_0" differs
      // from the one for 103 only by the "1", and the exact equals keeps the two apart.
      case  LAYOUT_TABSIMPLEFRAGMENTITEM1: {
        if ("layout/tab_simple_fragment_item1_0".equals(tag)) {
          return new TabSimpleFragmentItem1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_simple_fragment_item1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCOUNTDIALOGFRAGMENT: {
        if ("layout/task_count_dialog_fragment_0".equals(tag)) {
          return new TaskCountDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_count_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCOUNTHEADER: {
        if ("layout/task_count_header_0".equals(tag)) {
          return new TaskCountHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_count_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKCOUNTLISTITEM: {
        if ("layout/task_count_list_item_0".equals(tag)) {
          return new TaskCountListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_count_list_item is invalid. Received: " + tag);
      }
      // task_fragment, id 108: (108 - 1) / 50 = 2 routes it here.
      case  LAYOUT_TASKFRAGMENT: {
        if ("layout/task_fragment_0".equals(tag)) {
          return new TaskFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERSUBWRAPFRAGMENT: {
        if ("layout/user_sub_wrap_fragment_0".equals(tag)) {
          return new UserSubWrapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_sub_wrap_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_USERWRAPFRAGMENT: {
        if ("layout/user_wrap_fragment_0".equals(tag)) {
          return new UserWrapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_wrap_fragment is invalid. Received: " + tag);
      }
      // virtual_info_activity, id 111, is the highest local id: (111 - 1) / 50 = 2.
      case  LAYOUT_VIRTUALINFOACTIVITY: {
        if ("layout/virtual_info_activity_0".equals(tag)) {
          return new VirtualInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for virtual_info_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case here; the highest id, 111, still has its case above.
    return null;
  }

  /**
   * Builds the binding for one inflated root view given its R.layout id. Unknown layout ids return
   * null without reading the view. Known ids need a non-null tag, or RuntimeException is thrown;
   * after that the chosen helper either constructs the binding or throws IllegalArgumentException
   * if the tag belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id never put in the static block, for example a layout
    // without data binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are local ids; 0 goes straight to the null return below.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares the same object that was
      // checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Rejecting null here, before dispatch, means the helpers' equals checks and error
        // messages never receive a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Ids are 1-based; each helper handles a block of 50.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers local ids 1 to 50. For example, global_loading at 42 gives 41 / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers 51 to 100. For example, marking_activity at 61 gives 60 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers 101 to 111. For example, virtual_info_activity at 111 gives 110 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids missing from the lookup, and for any block number without a case.
    // With local ids capped at 111, the block number is at most 2.
    return null;
  }

  /**
   * Overload for layouts that inflate to several root views. A null or empty array gives null. For
   * a known layout, only the first view's tag is checked, and a null tag throws RuntimeException.
   * Otherwise the result is null for every input, whether or not the layout id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before views[0] is read; an empty array would otherwise throw
    // ArrayIndexOutOfBoundsException and a null one NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view overload, so an unknown layout id again gives 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id; for example "layout/my_fragment_0"
   * gives R.layout.my_fragment. Null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also means InnerLayoutIdLookup is not loaded by a call that has no
    // tag to look up.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line loads InnerLayoutIdLookup and runs its static block,
    // filling all 111 entries once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch; returning tmpVal directly for a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id from InnerBrLookup. Only id 0 is known, and it maps
   * to "_all"; SparseArray.get returns null for any other id, and that null is passed to the
   * caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that are consulted alongside this one: here only the data binding
   * library's base-adapters mapper. A new instance is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table of variable-id names. As a nested class, its static block runs when sKeys is
   * first used (the first convertBrIdToString call), not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id passed to convertBrIdToString comes back as
      // null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the table from tag string to layout id. It is filled on the first getLayoutId call that
   * has a non-null tag, not when the outer class initializes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is the entry count, 111.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key is the exact string that the matching helper case compares against, mapped to the
      // same R.layout id used as a key by INTERNAL_LAYOUT_ID_LOOKUP. Adding or renaming a layout
      // means keeping this key, that put, the constant and the helper case in agreement.
      sKeys.put("layout/account_activity_0", com.weltato.app.R.layout.account_activity);
      sKeys.put("layout/account_activity_item_0", com.weltato.app.R.layout.account_activity_item);
      sKeys.put("layout/activity_fragment_container_0", com.weltato.app.R.layout.activity_fragment_container);
      sKeys.put("layout/activity_framework_0", com.weltato.app.R.layout.activity_framework);
      sKeys.put("layout/activity_framework_message_0", com.weltato.app.R.layout.activity_framework_message);
      sKeys.put("layout/activity_framework_no_banner_0", com.weltato.app.R.layout.activity_framework_no_banner);
      sKeys.put("layout/activity_framework_search_0", com.weltato.app.R.layout.activity_framework_search);
      sKeys.put("layout/activity_framework_send_message_0", com.weltato.app.R.layout.activity_framework_send_message);
      sKeys.put("layout/activity_guide_0", com.weltato.app.R.layout.activity_guide);
      sKeys.put("layout/activity_qa_0", com.weltato.app.R.layout.activity_qa);
      sKeys.put("layout/activity_register_0", com.weltato.app.R.layout.activity_register);
      sKeys.put("layout/activity_splash_0", com.weltato.app.R.layout.activity_splash);
      sKeys.put("layout/activity_web_view_0", com.weltato.app.R.layout.activity_web_view);
      sKeys.put("layout/ad_item_0", com.weltato.app.R.layout.ad_item);
      sKeys.put("layout/add_account_activity_0", com.weltato.app.R.layout.add_account_activity);
      sKeys.put("layout/alert_dialog_0", com.weltato.app.R.layout.alert_dialog);
      sKeys.put("layout/attention_fragment_0", com.weltato.app.R.layout.attention_fragment);
      sKeys.put("layout/attention_fragment_item_0", com.weltato.app.R.layout.attention_fragment_item);
      sKeys.put("layout/attention_wrap_fragment_0", com.weltato.app.R.layout.attention_wrap_fragment);
      sKeys.put("layout/banner_layout_0", com.weltato.app.R.layout.banner_layout);
      sKeys.put("layout/banner_layout_input_0", com.weltato.app.R.layout.banner_layout_input);
      sKeys.put("layout/bind_activity_0", com.weltato.app.R.layout.bind_activity);
      sKeys.put("layout/check_pwd_activity_0", com.weltato.app.R.layout.check_pwd_activity);
      sKeys.put("layout/comment_exam_list_item_0", com.weltato.app.R.layout.comment_exam_list_item);
      sKeys.put("layout/comment_exam_wrap_fragment_0", com.weltato.app.R.layout.comment_exam_wrap_fragment);
      sKeys.put("layout/current_task_list_item_0", com.weltato.app.R.layout.current_task_list_item);
      sKeys.put("layout/ex_ad_list_item_0", com.weltato.app.R.layout.ex_ad_list_item);
      sKeys.put("layout/ex_login_fragment_0", com.weltato.app.R.layout.ex_login_fragment);
      sKeys.put("layout/ex_login_unregister_fragment_0", com.weltato.app.R.layout.ex_login_unregister_fragment);
      sKeys.put("layout/ex_tab_list_activity_0", com.weltato.app.R.layout.ex_tab_list_activity);
      sKeys.put("layout/ex_tab_type_item_0", com.weltato.app.R.layout.ex_tab_type_item);
      sKeys.put("layout/feed_back_activity_0", com.weltato.app.R.layout.feed_back_activity);
      sKeys.put("layout/fix_title_recycler_fragment_0", com.weltato.app.R.layout.fix_title_recycler_fragment);
      sKeys.put("layout/forget_activity_0", com.weltato.app.R.layout.forget_activity);
      sKeys.put("layout/fragment_framework_0", com.weltato.app.R.layout.fragment_framework);
      sKeys.put("layout/fragment_framework_comment_0", com.weltato.app.R.layout.fragment_framework_comment);
      sKeys.put("layout/gloab_ad_header_0", com.weltato.app.R.layout.gloab_ad_header);
      sKeys.put("layout/global_check_box_0", com.weltato.app.R.layout.global_check_box);
      sKeys.put("layout/global_empty_0", com.weltato.app.R.layout.global_empty);
      sKeys.put("layout/global_error_0", com.weltato.app.R.layout.global_error);
      sKeys.put("layout/global_just_recycler_0", com.weltato.app.R.layout.global_just_recycler);
      sKeys.put("layout/global_loading_0", com.weltato.app.R.layout.global_loading);
      sKeys.put("layout/global_recycler_0", com.weltato.app.R.layout.global_recycler);
      sKeys.put("layout/group_person_list_fragment_0", com.weltato.app.R.layout.group_person_list_fragment);
      sKeys.put("layout/group_person_list_item_0", com.weltato.app.R.layout.group_person_list_item);
      sKeys.put("layout/group_wrap_fragment_0", com.weltato.app.R.layout.group_wrap_fragment);
      sKeys.put("layout/guide_page1_layout_0", com.weltato.app.R.layout.guide_page1_layout);
      sKeys.put("layout/guide_page2_layout_0", com.weltato.app.R.layout.guide_page2_layout);
      sKeys.put("layout/guide_page3_layout_0", com.weltato.app.R.layout.guide_page3_layout);
      // Entries here follow layout-name order, as in the outer static block. HashMap does not
      // depend on insertion order, so the order only keeps the two lists easy to compare.
      sKeys.put("layout/history_task_list_item_0", com.weltato.app.R.layout.history_task_list_item);
      sKeys.put("layout/index_ad_header_0", com.weltato.app.R.layout.index_ad_header);
      sKeys.put("layout/index_ad_header_item_0", com.weltato.app.R.layout.index_ad_header_item);
      sKeys.put("layout/index_task_item_0", com.weltato.app.R.layout.index_task_item);
      sKeys.put("layout/main_activity_0", com.weltato.app.R.layout.main_activity);
      sKeys.put("layout/mark_arbit_list_fragment_0", com.weltato.app.R.layout.mark_arbit_list_fragment);
      sKeys.put("layout/mark_arbitration_list_item_0", com.weltato.app.R.layout.mark_arbitration_list_item);
      sKeys.put("layout/mark_arbitration_select_list_item_0", com.weltato.app.R.layout.mark_arbitration_select_list_item);
      // These keys belong to the local ids 58 to 60 and sit in name order between the
      // mark_arbitration and marking_ entries, matching the outer table.
      sKeys.put("layout/mark_progress_list_item_0", com.weltato.app.R.layout.mark_progress_list_item);
      sKeys.put("layout/mark_question_list_item_0", com.weltato.app.R.layout.mark_question_list_item);
      sKeys.put("layout/mark_record_list_item_0", com.weltato.app.R.layout.mark_record_list_item);
      sKeys.put("layout/marking_activity_0", com.weltato.app.R.layout.marking_activity);
      sKeys.put("layout/marking_activity_arbitration_0", com.weltato.app.R.layout.marking_activity_arbitration);
      sKeys.put("layout/marking_activity_left_action_0", com.weltato.app.R.layout.marking_activity_left_action);
      sKeys.put("layout/marking_activity_progress_header_0", com.weltato.app.R.layout.marking_activity_progress_header);
      sKeys.put("layout/marking_activity_record_header_0", com.weltato.app.R.layout.marking_activity_record_header);
      sKeys.put("layout/marking_activity_return_header_0", com.weltato.app.R.layout.marking_activity_return_header);
      sKeys.put("layout/marking_activity_score_0", com.weltato.app.R.layout.marking_activity_score);
      sKeys.put("layout/marking_activity_setting_0", com.weltato.app.R.layout.marking_activity_setting);
      sKeys.put("layout/marking_activity_step_0", com.weltato.app.R.layout.marking_activity_step);
      sKeys.put("layout/marking_activity_step_item_0", com.weltato.app.R.layout.marking_activity_step_item);
      sKeys.put("layout/marking_activity_sub_question_0", com.weltato.app.R.layout.marking_activity_sub_question);
      sKeys.put("layout/marking_arbit_list_header_0", com.weltato.app.R.layout.marking_arbit_list_header);
      sKeys.put("layout/marking_arbit_record_header_0", com.weltato.app.R.layout.marking_arbit_record_header);
      sKeys.put("layout/marking_arbit_setting_activity_0", com.weltato.app.R.layout.marking_arbit_setting_activity);
      // Key for the layout with local id 75. The map stores R.layout ids, not local ids, so the
      // out-of-order constant declaration has no effect here.
      sKeys.put("layout/marking_arbitration_activity_0", com.weltato.app.R.layout.marking_arbitration_activity);
      sKeys.put("layout/marking_error_activity_0", com.weltato.app.R.layout.marking_error_activity);
      sKeys.put("layout/marking_error_activity_item_0", com.weltato.app.R.layout.marking_error_activity_item);
      sKeys.put("layout/marking_page_activity_0", com.weltato.app.R.layout.marking_page_activity);
      sKeys.put("layout/marking_setting_activity_0", com.weltato.app.R.layout.marking_setting_activity);
      sKeys.put("layout/marking_setting_activity_item_0", com.weltato.app.R.layout.marking_setting_activity_item);
      sKeys.put("layout/marking_setting_score_item_0", com.weltato.app.R.layout.marking_setting_score_item);
      sKeys.put("layout/message_detail_activity_0", com.weltato.app.R.layout.message_detail_activity);
      sKeys.put("layout/message_group_list_item_0", com.weltato.app.R.layout.message_group_list_item);
      sKeys.put("layout/message_list_item_0", com.weltato.app.R.layout.message_list_item);
      sKeys.put("layout/message_person_list_item_0", com.weltato.app.R.layout.message_person_list_item);
      sKeys.put("layout/message_user_list_item_0", com.weltato.app.R.layout.message_user_list_item);
      sKeys.put("layout/message_wrap_fragment_0", com.weltato.app.R.layout.message_wrap_fragment);
      sKeys.put("layout/modify_pwd_activity_0", com.weltato.app.R.layout.modify_pwd_activity);
      sKeys.put("layout/my_fragment_0", com.weltato.app.R.layout.my_fragment);
      sKeys.put("layout/notice_fragment_0", com.weltato.app.R.layout.notice_fragment);
      sKeys.put("layout/reply_dialog_fragment_0", com.weltato.app.R.layout.reply_dialog_fragment);
      sKeys.put("layout/select_person_activity_0", com.weltato.app.R.layout.select_person_activity);
      sKeys.put("layout/select_person_fragment_0", com.weltato.app.R.layout.select_person_fragment);
      sKeys.put("layout/send_invite_activity_0", com.weltato.app.R.layout.send_invite_activity);
      sKeys.put("layout/send_message_activity_0", com.weltato.app.R.layout.send_message_activity);
      sKeys.put("layout/send_message_activity_check_item_0", com.weltato.app.R.layout.send_message_activity_check_item);
      sKeys.put("layout/send_message_activity_doc_item_0", com.weltato.app.R.layout.send_message_activity_doc_item);
      sKeys.put("layout/send_message_activity_item_0", com.weltato.app.R.layout.send_message_activity_item);
      sKeys.put("layout/setting_activity_0", com.weltato.app.R.layout.setting_activity);
      sKeys.put("layout/setting_activity_item_0", com.weltato.app.R.layout.setting_activity_item);
      sKeys.put("layout/sp_notice_dialog_fragment_0", com.weltato.app.R.layout.sp_notice_dialog_fragment);
      sKeys.put("layout/tab_simple_fragment_0", com.weltato.app.R.layout.tab_simple_fragment);
      sKeys.put("layout/tab_simple_fragment_item_0", com.weltato.app.R.layout.tab_simple_fragment_item);
      sKeys.put("layout/tab_simple_fragment_item1_0", com.weltato.app.R.layout.tab_simple_fragment_item1);
      sKeys.put("layout/task_count_dialog_fragment_0", com.weltato.app.R.layout.task_count_dialog_fragment);
      sKeys.put("layout/task_count_header_0", com.weltato.app.R.layout.task_count_header);
      sKeys.put("layout/task_count_list_item_0", com.weltato.app.R.layout.task_count_list_item);
      sKeys.put("layout/task_fragment_0", com.weltato.app.R.layout.task_fragment);
      sKeys.put("layout/user_sub_wrap_fragment_0", com.weltato.app.R.layout.user_sub_wrap_fragment);
      sKeys.put("layout/user_wrap_fragment_0", com.weltato.app.R.layout.user_wrap_fragment);
      // Last of the 111 entries, matching virtual_info_activity, the highest local id. A layout
      // missing from this table makes getLayoutId return 0 for its tag, even if getDataBinder
      // still accepts that layout.
      sKeys.put("layout/virtual_info_activity_0", com.weltato.app.R.layout.virtual_info_activity);
    }
  }
}
