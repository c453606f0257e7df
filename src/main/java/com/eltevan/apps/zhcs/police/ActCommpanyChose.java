/*
 * Lets the user pick an area, a handling unit in that area and a kind of handling for one police
 * business item, then opens either the materials submission screen or the handling process screen.
 * onCreate queues two requests through mHandler: the area list (53) and the item's materials (49).
 * The area reply builds the spinner (52). Each area choice starts a unit query (1), whose reply
 * fills the unit picker (2), and the materials reply builds the radio group of handling kinds
 * (51). Worker threads only start Volley posts; the parsed replies go into fields shared with the
 * UI code, and the choices are stored in appS and its preferences for later screens. For business
 * numbers starting with 03 or 14, units are queried for the first server area, and nextstep asks
 * for no area or unit choice.
 */
package com.eltevan.apps.zhcs.police;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.eltevan.apps.zhcs.R;
import com.eltevan.apps.zhcs.app.MyActApplicationLike;
import com.eltevan.apps.zhcs.common.Root;
import com.eltevan.apps.zhcs.communication.web.RequestJsonListener;
import com.eltevan.apps.zhcs.communication.web.RequestParams;
import com.eltevan.apps.zhcs.communication.web.VolleyRequest;
import com.eltevan.apps.zhcs.ui.base.ActBase;
import com.eltevan.apps.zhcs.vo.PoliceCaiLiaoItem;
import com.eltevan.apps.zhcs.vo.PoliceCompannyInfo;
import com.eltevan.apps.zhcs.vo.PoliceItemDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 选择办事单位及办事种类
 * 
 */
public class ActCommpanyChose extends ActBase {

	private RadioGroup class_group;// 事项的办理种类
    /**
     * Area code from the "xzdwsx" extra. On the spinner's first selection callback it preselects
     * the matching area and is sent as fjcode.
     */
    private String myxzdwsx = "";
	/**
	 * Only checked for emptiness in nextstep. It holds the chosen area name, or the trimmed
	 * myxzdwsx code after the first callback.
	 */
	private String selectedStr = "";
	private String selectedCompany = "";
	/**
	 * Area code sent as fjcode in the unit query. It is empty for the placeholder entry, which
	 * blocks the query.
	 */
	private String selectedJcode = "";
	private Spinner sp_area;
	/**
	 * Plain TextView used as the unit picker: clicking it opens showPop once setData has attached
	 * the listener.
	 */
	private TextView sp_adpot;
	/**
	 * Area names in the same order as areaList, so a spinner position is also an areaList index.
	 */
	private String[] myarea = null;

	private List<PoliceCaiLiaoItem> cailiaoList;
	/**
	 * Maps each material's sgroup to its sitemtype. A repeated sgroup keeps the last sitemtype, so
	 * each key gives one radio button.
	 */
	private HashMap<String, String> types;
	private HashSet<String> sgroup;
	/**
	 * Comma-joined sno values of all materials, passed to appS.
	 */
	StringBuffer lvmastertypesno;

	private String sbusno;
	private String sbusdotype;
	private String sbusname;

	private String[] levelArea;
	private ArrayAdapter<String> levelAreaAdapter;

	private ArrayAdapter<String> adpotAdapter;
	/**
	 * Unit short names, in step with adpotlist: index i of both describes the same unit, and
	 * showPop and setData rely on this.
	 */
	private String[] adpot;
	private TextView tv_blzl;
	List<PoliceCompannyInfo> adpotlist;

	/**
	 * A Spinner calls onItemSelected once when it is first laid out. This flag marks that
	 * automatic first call so it can apply myxzdwsx instead of a user choice.
	 */
	boolean isSpinnerFirst = true;
	boolean isSpinnerFirst1 = true;
	/**
	 * Set in onCreate, so it refers to the most recently created screen of this kind.
	 */
	public static ActCommpanyChose instance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.act_choose_companny, null,
				false);
		setContentView(contentView);

		// The Handler runs on the main looper, so this message is handled only after onCreate
		// returns, when sbusno and the views are already set.
		mHandler.sendEmptyMessage(53);

		Bundle bundle = getIntent().getExtras();
		if (null != bundle) {
			sbusno = bundle.getString("sbusno");
			sbusdotype = bundle.getString("sbusdotype");
			sbusname = bundle.getString("sbusname");
			myxzdwsx = bundle.getString("xzdwsx");
		}
		initTitle(false, false, "", ActCommpanyChose.this, "", 0);
		instance = this;
		adpotlist = new ArrayList<PoliceCompannyInfo>();
		sp_area = (Spinner) this.findViewById(R.id.sp_area);
		sp_adpot = (TextView) this.findViewById(R.id.sp_adpot);
		class_group = (RadioGroup) this.findViewById(R.id.class_group);
		tv_blzl = (TextView) this.findViewById(R.id.tv_blzl);
		adpotAdapter = new ArrayAdapter<String>(mContext,
				android.R.layout.simple_list_item_1);

		cailiaoList = new ArrayList<PoliceCaiLiaoItem>();
		types = new HashMap<String, String>();
		sgroup = new HashSet<String>();
		lvmastertypesno = new StringBuffer();

		// Shows the loading dialog and fetches materials. The dialog is hidden by message 7 on
		// every exit path of that request.
		mHandler.sendEmptyMessage(49);

	}

	/**
	 * Dispatches numbered steps on the main thread. Worker threads and Volley callbacks use it to
	 * move parsing results into UI work.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 6:
				showLoading(ActCommpanyChose.this, "正在加载，请稍后");
				break;
			case 7:
				hideLoading();
				break;
			case 1:
				new GetWorkCommpany().start();
				break;
			case 2:
				setData();
				break;
			case 49:
				mHandler.sendEmptyMessage(6);
				new GetCaiLiaoClasses().start();
				break;
			case 51:
				mHandler.sendEmptyMessage(7);
				setRadioGroup();
				break;
			case 52:
				initView();
				break;
			case 53:
				new GetPolicQY().start();
				break;
			default:
				break;
			}
		}
	};

	private void initView() {
		// areaList is filled by GetPolicQY before message 52 is sent, with a placeholder at index
		// 0.
		myarea = new String[areaList.size()];

		for (int i = 0; i < areaList.size(); i++) {
			Area area = areaList.get(i);
			myarea[i] = area.areaName;
		}

		levelAreaAdapter = new MySpinnerAdapter(getApplicationContext(), myarea);
		sp_area.setAdapter(levelAreaAdapter);
		sp_area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			@SuppressLint("ResourceAsColor")
			public void onItemSelected(AdapterView<?> parent, View selectedView,
					int position, long id) {

				TextView view = (TextView) selectedView;
				if (view != null) {
					view.setTextColor(getResources().getColor(R.color.web_black));
					view.setTextSize(12);
					// First automatic callback. With myxzdwsx, the code is shown as its area name
					// and the matching index is selected. That selection fires this listener
					// again, and the else branch then replaces the code with the real name and
					// code. Without myxzdwsx, the placeholder view is hidden.
					if (isSpinnerFirst) {
                        if (!TextUtils.isEmpty(myxzdwsx)) {
                            view.setText(getAreaString(myxzdwsx));
                            selectedStr = myxzdwsx.trim();
                            selectedJcode = myxzdwsx;
                            for (int i = 0; i < areaList.size(); i++) {
                                if (getAreaString(myxzdwsx).trim().equals(areaList.get(i).areaName))
                                    sp_area.setSelection(i);
                            }
                        } else {
                            view.setVisibility(View.GONE);
                        }
                        // For 03 and 14 the placeholder reads "长沙市" and stays visible.
                        if(sbusno.startsWith("03") || sbusno.startsWith("14")){
                            view.setVisibility(View.VISIBLE);
                        }
						isSpinnerFirst = false;
					} else {
						view.setText(levelAreaAdapter.getItem(position));
						selectedStr = levelAreaAdapter.getItem(position);
						// Maps the displayed name back to its code. For the empty placeholder this
						// yields "", so the unit list is cleared below instead of queried.
						selectedJcode = getJcode(levelAreaAdapter.getItem(position));
						sp_area.setSelection(position);
					}
				}

				// Every area change with a known code starts a new unit query, replacing adpot and
				// adpotlist when the reply arrives.
				if (!TextUtils.isEmpty(sbusno)
						&& !TextUtils.isEmpty(selectedJcode))
					mHandler.sendEmptyMessage(1);
				else {
					adpotAdapter.clear();
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				// Falls back to the placeholder entry.
				sp_area.setSelection(0);
			}

		});
	}

	/**
	 * Single-choice dialog that opens with index 0 checked. The clicked index picks both the name
	 * in adpot and the unit object in adpotlist, and that object is stored in appS for later
	 * screens.
	 */
	private void showPop() {
		new AlertDialog.Builder(this)
				.setTitle(null)
				.setIcon(null)
				.setSingleChoiceItems(adpot, 0,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								sp_adpot.setText(adpot[which]);
								selectedCompany = adpot[which];
								PoliceCompannyInfo info = adpotlist.get(which);
								appS.setPolicecompannyinfo(info);
								dialog.dismiss();
							}

						}).create().show();
	}

	/**
	 * Runs after each unit reply. The click listener is attached even when the list is empty, so
	 * the dialog may open with no items.
	 */
	private void setData() {

		adpotAdapter.clear();
		for (int i = 0; i < adpot.length; i++) {
			adpotAdapter.add(adpot[i]);// 添加
		}
		sp_adpot.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showPop();
			}
		});
		// With no units, the text, selectedCompany and the appS unit are left as they were.
		if (adpot.length == 0)
			return;
		// Preselects the first unit so nextstep passes without opening the dialog.
		sp_adpot.setText(adpot[0]);
		selectedCompany = adpot[0];
		sp_adpot.setTextColor(getResources().getColor(R.color.web_black));
		sp_adpot.setTextSize(12);
		PoliceCompannyInfo info = adpotlist.get(0);
		appS.setPolicecompannyinfo(info);
	}

	/**
	 * Spinner adapter that draws both the closed view and the dropdown rows at 18sp in black.
	 * onItemSelected later shrinks the selected view to 12sp.
	 */
	class MySpinnerAdapter extends ArrayAdapter<String> {
		/**
		 * Same array the superclass holds, read directly by position in both view methods.
		 */
		private String[] mStringArray;
		private Context mContext;

		public MySpinnerAdapter(Context context, String[] stringArray) {
			super(context, android.R.layout.simple_spinner_item, stringArray);
			mContext = context;
			mStringArray = stringArray;
		}

		@Override
		public View getDropDownView(int position, View convertView,
				ViewGroup parent) {

			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(
						android.R.layout.simple_spinner_dropdown_item, parent,
						false);
			}

			TextView tv = (TextView) convertView
					.findViewById(android.R.id.text1);
			tv.setText(mStringArray[position]);
			tv.setTextSize(18);
			tv.setTextColor(getResources().getColor(R.color.web_black));
			return convertView;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				convertView = inflater.inflate(
						android.R.layout.simple_list_item_1, parent, false);
			}

			TextView tv = (TextView) convertView
					.findViewById(android.R.id.text1);
			tv.setText(mStringArray[position]);
			tv.setTextSize(18);
			tv.setTextColor(getResources().getColor(R.color.web_black));
			return convertView;
		}

	}

	/**
	 * 根据区编号获取区名称
	 * 
	 * @param num
	 * @return
	 */
	private String getAreaString(String num) {
		// Returns "" when no area has that code. With several matches, the last one wins because
		// the loop never stops early.
		String str = "";
		for (int i = 0; i < areaList.size(); i++) {
			if (num.trim().equals(areaList.get(i).areaNum))
				str = areaList.get(i).areaName;
		}
		return str;
	}

	/**
	 * 根据区名称获取区编号
	 * 
	 * @param cname
	 * @return
	 */
	private String getJcode(String cname) {
		// Reverse of getAreaString, with the same rules: "" when nothing matches, and the last
		// match wins.
		String str = "";
		for (int i = 0; i < areaList.size(); i++) {
			if (cname.trim().equals(areaList.get(i).areaName))
				str = areaList.get(i).areaNum;
		}
		return str;
	}

	private void setRadioGroup() {
		// Stores the materials for the next screens, even when the list is empty.
		appS.setCailiaoList(cailiaoList);
		if (types != null && types.size() == 0) {
			// INVISIBLE keeps the label's space in the layout but hides it when there is no
			// handling kind.
			tv_blzl.setVisibility(View.INVISIBLE);
		}
		if (types != null && types.size() != 0) {
			// HashMap order is not defined, so the button order, and which button is checked
			// first, does not follow the server order.
			for (Iterator<Map.Entry<String, String>> it = types.entrySet()
					.iterator(); it.hasNext();) {
				Map.Entry<String, String> entry = it
						.next();
				String radioButtonContent = entry.getValue();
				String radioButtonHint = entry.getKey();
				RadioButton rb = new RadioButton(getApplicationContext());
				rb.setButtonDrawable(R.drawable.police_rb_style);// 去掉圆点
				rb.setPadding(25, 0, 0, 0);
				rb.setText(radioButtonContent);
				// The hint holds the sgroup code, so the checked button can give back both its
				// code and its label.
				rb.setHint(radioButtonHint);
				rb.setTextColor(getResources().getColor(R.color.web_black));
				class_group.addView(rb);
				rb.setChecked(false);
			}

		}
		if (null != class_group) {
			// The first button is checked before the listener is attached, so its values are
			// written to the preferences directly here.
			if (class_group.getChildCount() > 0) {
				((RadioButton) class_group.getChildAt(0)).setChecked(true);
				appS.setPrefString("sgroup",
						((RadioButton) class_group.getChildAt(0)).getHint()
								.toString());
				appS.setPrefString("sitemtype",
						((RadioButton) class_group.getChildAt(0)).getText()
								.toString());
			}

			// Keeps the "sgroup" and "sitemtype" preferences in step with whichever button is
			// checked.
			class_group
					.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup group,
								int checkedId) {
							RadioButton rb = (RadioButton) class_group
									.findViewById(group.getCheckedRadioButtonId());
							String sgrid = rb.getHint().toString();// 事项的办理种类
							String sgtype = rb.getText().toString();// 事项的办理种类
							appS.setPrefString("sgroup", sgrid);
							appS.setPrefString("sitemtype", sgtype);
						}

					});
		}
	}

	public void nextstep(View v) {
		// Business numbers starting with 03 or 14 skip the area and unit check.
		if (!sbusno.startsWith("03") && !sbusno.startsWith("14")) {
            if (TextUtils.isEmpty(selectedStr) || TextUtils.isEmpty(selectedCompany)) {
                Toast.makeText(getApplicationContext(), "请选择办事单位", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
        }
		// A handling kind is required only when the server sent some.
		if (types.size() != 0 && class_group.getCheckedRadioButtonId() < 0) {
			Toast.makeText(getApplicationContext(), "请选择办事种类", Toast.LENGTH_SHORT).show();
			return;
		}
		Intent intent = null;
		// With materials, the item's Sexp decides the target: "1" or "2", or no item detail at
		// all, leads to material submission; any other value leads to the handling process.
		if (null != cailiaoList && cailiaoList.size() != 0) {
			PoliceItemDetail policeitemdetail = appS.getPoliceitemdetail();
			if (null != policeitemdetail) {
				if ("1".equals(policeitemdetail.getSexp().trim()) || "2".equals(policeitemdetail.getSexp().trim())) {
					intent = new Intent(ActCommpanyChose.this,
							ActPoliceCaiLiaoSubmit.class);
					intent.putExtra("sbusno", sbusno);
					intent.putExtra("sbusdotype", sbusdotype);
					intent.putExtra("sbusname", sbusname);
				}else{
					intent = new Intent(ActCommpanyChose.this,
							ActHandlerProcess.class);
					intent.putExtra("sbusno", sbusno);
					intent.putExtra("comefrom", 1);
					intent.putExtra("sbusdotype", sbusdotype);
					intent.putExtra("sbusname", sbusname);
				}
			} else {
				intent = new Intent(ActCommpanyChose.this,
						ActPoliceCaiLiaoSubmit.class);
				intent.putExtra("sbusno", sbusno);
				intent.putExtra("sbusdotype", sbusdotype);
				intent.putExtra("sbusname", sbusname);
			}

		} else {

			// Without materials, the handling process is always opened, with comefrom 1 and the
			// flag set to false.
			appS.setHasCaiLiao(false);
			intent = new Intent(ActCommpanyChose.this, ActHandlerProcess.class);
			intent.putExtra("sbusno", sbusno);
			intent.putExtra("comefrom", 1);
			intent.putExtra("sbusdotype", sbusdotype);
			intent.putExtra("sbusname", sbusname);
		}

		startActivity(intent);

	}

	/**
	 * 获取办事单位
	 * 
	 */
	private class GetWorkCommpany extends Thread {

		@Override
		public void run() {

			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				params.put("sbusno", sbusno);
				if (sbusno.startsWith("03") || sbusno.startsWith("14")) {
					// For 03 and 14 business numbers the unit query uses the first server area
					// (index 1, after the placeholder), not the spinner choice, and no query is
					// made when the server sent no area.
					if (areaList.size() < 2)
						return;
					params.put("fjcode", areaList.get(1).areaNum);
				} else {
					params.put("fjcode", selectedJcode);
				}

				VolleyRequest
						.post(ActCommpanyChose.this,
								String.format(
										"https://service.example/csserver/%s.action",
										"PolicQueryUnit"), Root.class, params,
								new RequestJsonListener<Root>() {

									@Override
									public void requestSuccess(
											Root result) {
										if (result != null) {
											String succString = result.success;
											String datas = result.datas;
											// Boolean.parseBoolean is true only for "true" in any
											// case, so a missing success field counts as failure.
											if (!Boolean.parseBoolean(succString)) {
												Toast.makeText(
														ActCommpanyChose.this,
														"服务器繁忙，请稍后再试",
														Toast.LENGTH_LONG).show();
												return;
											}
											try {
												JSONArray arr = new JSONArray(
														datas);
												// Both arrays are rebuilt from scratch so adpot and
												// adpotlist stay the same length and order.
												if (adpot != null) {
													adpot = null;
												}
												adpot = new String[arr.length()];
												adpotlist.clear();
												for (int i = 0; i < arr
														.length(); i++) {
													PoliceCompannyInfo info = new PoliceCompannyInfo();
													JSONObject data = (JSONObject) arr
															.get(i);
													info.setSunit_code((String) data
															.get("sunit_code"));
													info.setSqucode((String) data
															.get("squcode"));
													info.setSshort_name((String) data
															.get("sshort_name"));
													info.setSunit_post_code((String) data
															.get("sunit_post_code"));
													info.setSdetail_addr((String) data
															.get("sdetail_addr"));
													info.setStel_no((String) data
															.get("stel_no"));
													adpot[i] = info
															.getSshort_name();
													adpotlist.add(info);
												}
											} catch (Exception ex) {
												ex.printStackTrace();
												// Any parse error leaves both unit arrays empty
												// instead of half filled.
												adpot = new String[0];
												adpotlist.clear();
											}
											// Also sent after a parse error, so setData always
											// runs for a successful reply.
											mHandler.sendEmptyMessage(2);
										}
									}

									@Override
									public void requestError(VolleyError error) {
										Toast.makeText(ActCommpanyChose.this,
												"服务器繁忙，请稍后再试",
												Toast.LENGTH_LONG).show();

									}
								});

			}
			// The Thread has no Runnable target, so this call does nothing. The request itself
			// completes through the listener.
			super.run();
		}
	}

	/**
	 * 获取事项的材料种类
	 * 
	 */
	private class GetCaiLiaoClasses extends Thread {

		@Override
		public void run() {

			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();

				params.put("sbusno", sbusno);
				VolleyRequest.post(ActCommpanyChose.this, String.format(
						"https://service.example/csserver/%s.action",
						"PolicQueryMaterial"), Root.class, params,
						new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root result) {
								if (result != null) {
									String succString = result.success;
									String datas = result.datas;
									// 上传文件的服务地址
									String upurl = result.upurl;
									// Saved before the success check, so the address is stored
									// even when the reply reports failure.
									appS.setPrefString("upurl", upurl);
									if (!Boolean.parseBoolean(succString)) {
										mHandler.sendEmptyMessage(7);
										Toast.makeText(ActCommpanyChose.this,
												"服务器繁忙，请稍后再试",
												Toast.LENGTH_LONG).show();
										// On failure, message 51 is never sent, so no radio
										// buttons are built.
										return;
									}
									try {
										JSONArray arr = new JSONArray(datas);
										cailiaoList.clear();
										if (arr.length() > 0) {
											for (int i = 0; i < arr.length(); i++) {
												PoliceCaiLiaoItem caiLiaoItem = new PoliceCaiLiaoItem();
												JSONObject data = (JSONObject) arr
														.get(i);
												caiLiaoItem
														.setSno((String) data
																.get("sno"));
												caiLiaoItem
														.setSitem((String) data
																.get("sitem"));
												caiLiaoItem
														.setSmust((String) data
																.get("smust"));
												caiLiaoItem
														.setSgroup((String) data
																.get("sgroup"));
												caiLiaoItem
														.setNorder((String) data
																.get("norder"));
												caiLiaoItem
														.setImgurl((String) data
																.get("imgurl"));
												caiLiaoItem
														.setSremark((String) data
																.get("sremark"));
												caiLiaoItem
														.setSfiletype((String) data
																.get("sfiletype"));
												caiLiaoItem
														.setSuploadtype((String) data
																.get("suploadtype"));
												caiLiaoItem
														.setSitemtype((String) data
																.get("sitemtype"));
												caiLiaoItem
														.setSitemdemo((String) data
																.get("sitemdemo"));
												caiLiaoItem
														.setExectype((String) data
																.get("exectype"));
												caiLiaoItem
														.setSbustype((String) data
																.get("sbustype"));
												caiLiaoItem.setFlag((String) data.get("flag"));

												// For sno values "a" and "b" this builds "a,b,", and
												// the trailing comma is removed after the loop.
												lvmastertypesno
														.append(caiLiaoItem
																.getSno()
																+ ",");
												cailiaoList.add(caiLiaoItem);
												types.put(
														(String) data
																.get("sgroup"),
														(String) data
																.get("sitemtype"));
											}
											// Safe only because this branch runs only when the
											// array has at least one item, so at least one comma
											// was appended.
											lvmastertypesno.deleteCharAt(lvmastertypesno.length() - 1);
											appS.setLvmastertypesno(lvmastertypesno
													.toString());
											// The first material's exectype stands for the whole
											// item.
											appS.setExectype(cailiaoList.get(0)
													.getExectype());
										}

									} catch (Exception ex) {
										// Items parsed before the error stay in cailiaoList and
										// types, and the flow still goes on to message 51.
										mHandler.sendEmptyMessage(7);
										ex.printStackTrace();
									}
									mHandler.sendEmptyMessage(7);
									mHandler.sendEmptyMessage(51);
								}
							}

							@Override
							public void requestError(VolleyError error) {
								mHandler.sendEmptyMessage(7);
								Toast.makeText(ActCommpanyChose.this,
										"服务器繁忙，请稍后再试",
										Toast.LENGTH_LONG).show();

							}
						});
			} else {
				mHandler.sendEmptyMessage(7);
			}

			super.run();
		}
	}

	/**
	 * Null until the area reply has been parsed. Index 0 is always the placeholder added in
	 * GetPolicQY.
	 */
	List<Area> areaList;
	/**
	 * Pairs an area name shown in the spinner with the code sent as fjcode.
	 */
	public class Area {
		// 地区名称
		String areaName;
		// 地区编号，获取办事单位需要
		String areaNum;

		public Area(String areaName, String areaNum) {
			super();
			this.areaName = areaName;
			this.areaNum = areaNum;
		}

		public Area() {
		}
	}

	/**
	 * Fetches the area list. The reply's root field must be a JSON array of objects with "name"
	 * and "num".
	 */
	private class GetPolicQY extends Thread {

		@Override
		public void run() {

			if (MyActApplicationLike.getInstance().hasNetWork()) {
				RequestParams params = new RequestParams();
				VolleyRequest.post(ActCommpanyChose.this, String.format(
						"https://service.example/csserver/%s.action", "PolicGetQY"),
						Root.class, params, new RequestJsonListener<Root>() {
							@Override
							public void requestSuccess(Root result) {
								if (result != null) {
									String datas = result.root;
									try {
										JSONArray arr = new JSONArray(datas);
										areaList = new ArrayList<Area>();
                                        // The placeholder at index 0 shifts server areas to start
                                        // at index 1, which GetWorkCommpany uses for 03 and 14.
                                        if(sbusno.startsWith("03") || sbusno.startsWith("14")) {
                                            areaList.add(new Area("长沙市", ""));
                                        } else {
                                            areaList.add(new Area("", ""));
                                        }
										for (int i = 0; i < arr.length(); i++) {
											Area area = new Area();
											JSONObject obj = (JSONObject) arr
													.get(i);
											area.areaName = (String) obj
													.get("name");
											area.areaNum = (String) obj
													.get("num");
											areaList.add(area);
										}
									} catch (Exception ex) {
										ex.printStackTrace();
										// If the first parse fails, areaList is still null and the
										// flow stops. If the error happens partway through the
										// loop, the areas added so far are kept.
										if (areaList == null)
											return;
									}
									mHandler.sendEmptyMessage(52);

									// For 03 and 14 the units are queried right away, without
									// waiting for an area choice.
									if (sbusno.startsWith("03") || sbusno.startsWith("14")) {
										mHandler.sendEmptyMessage(1);
									}

								} else {
									mHandler.sendEmptyMessage(7);
									Toast.makeText(ActCommpanyChose.this,
											"服务器繁忙，请稍后再试",
											Toast.LENGTH_LONG).show();
								}
							}

							@Override
							public void requestError(VolleyError error) {
								Toast.makeText(ActCommpanyChose.this,
										"服务器繁忙，请稍后再试",
										Toast.LENGTH_LONG).show();

							}
						});
			}

			super.run();
		}
	}
}
