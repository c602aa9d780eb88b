/*
 * Models one card of a seven-column patience game on an Android canvas, plus static state shared
 * by the whole table. Pai(Context) must run first: it sizes cards from GameView.WIDTH, decodes the
 * bitmaps, fills the pool of dealable indices and links List1 to List7 into allList. Each Pai(int,
 * int, boolean, boolean) then takes a random index from that pool and joins a column or stays in
 * the flip area. During a drag, ACTION_DOWN in tou selects a card or run, ACTION_MOVE follows the
 * finger, and ACTION_UP checks the drop, commits or restores, then tests for a win.
 */
package com.mivafen.zhipai;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;

public class Pai {

	/**
	 * Counts column cards dealt so far; only the column branch of the four-argument constructor
	 * increments it, for its log line.
	 */
	static int in;

	// 判断是否需要画背面
	private boolean isZheng = false;

	// 是否需要选中效果
	private boolean isXuanzhong = false;

	/**
	 * Pool of card indices not yet dealt; Pai(Context) fills it and each dealt card removes one
	 * random entry, so its size is the number left.
	 */
	public static ArrayList<Integer> Allindex = new ArrayList<Integer>();

	// 该牌的位置
	private int wei = 0;

	// 该牌所在的列,一共7列
	private int index_x;

	// 该牌显示的位置
	private int x, y;

	// 最初的位置
	private static int oldx, oldy;

	/**
	 * Set by getZiLiao to 1 for indices 0..12 and 26..38 and 2 for the rest; a column drop needs
	 * the two se values to differ.
	 */
	private int se;// 颜色

	/**
	 * 1 to 4 by which block of 13 the index falls in; it selects AList1 to AList4 on a foundation
	 * drop.
	 */
	private int hua;// 花色

	/**
	 * Rank 1 to 13: the index's position inside its block plus one.
	 */
	private int ji;// 集

	/**
	 * Position 0..51 in BArr, and the identity myWei matches to find this card in its column.
	 */
	private int index;

	/**
	 * Card width, GameView.WIDTH / 8; h is w plus w / 2, so a width of 800 gives w 100 and h 150.
	 */
	private static int w;

	private static int h;

	// 横向间隔
	private static int jiange_heng;

	// 定位结束
	private static int jiange_ding;

	// 竖向间隔
	private static int jiange_lie;

	/**
	 * Static, so the Context last passed to Pai(Context) serves every card.
	 */
	private static Context context;

	/**
	 * Resource ids in blocks of 13; Pai(Context) decodes entry i into BArr[i], so drawArr, BArr
	 * and index share one order.
	 */
	private static int[] drawArr = new int[] { R.drawable.hei_1, R.drawable.hei_2, R.drawable.hei_3, R.drawable.hei_4,
			R.drawable.hei_5, R.drawable.hei_6, R.drawable.hei_7, R.drawable.hei_8, R.drawable.hei_9, R.drawable.hei_10,
			R.drawable.hei_11, R.drawable.hei_12, R.drawable.hei_13,

			R.drawable.hong_1, R.drawable.hong_2, R.drawable.hong_3, R.drawable.hong_4, R.drawable.hong_5,
			R.drawable.hong_6, R.drawable.hong_7, R.drawable.hong_8, R.drawable.hong_9, R.drawable.hong_10,
			R.drawable.hong_11, R.drawable.hong_12, R.drawable.hong_13,

			R.drawable.hua_1, R.drawable.hua_2, R.drawable.hua_3, R.drawable.hua_4, R.drawable.hua_5, R.drawable.hua_6,
			R.drawable.hua_7, R.drawable.hua_8, R.drawable.hua_9, R.drawable.hua_10, R.drawable.hua_11,
			R.drawable.hua_12, R.drawable.hua_13,

			R.drawable.pian_1, R.drawable.pian_2, R.drawable.pian_3, R.drawable.pian_4, R.drawable.pian_5,
			R.drawable.pian_6, R.drawable.pian_7, R.drawable.pian_8, R.drawable.pian_9, R.drawable.pian_10,
			R.drawable.pian_11, R.drawable.pian_12, R.drawable.pian_13 };

	/**
	 * backBit is the face-down image, decoded at w by h and drawn while isZheng is false.
	 */
	private static Bitmap backBit, hei_1Bit, hei_2Bit, hei_3Bit, hei_4Bit, hei_5Bit, hei_6Bit, hei_7Bit, hei_8Bit,
			hei_9Bit, hei_10Bit, hei_11Bit, hei_12Bit, hei_13Bit,

			hong_1Bit, hong_2Bit, hong_3Bit, hong_4Bit, hong_5Bit, hong_6Bit, hong_7Bit, hong_8Bit, hong_9Bit,
			hong_10Bit, hong_11Bit, hong_12Bit, hong_13Bit,

			hua_1Bit, hua_2Bit, hua_3Bit, hua_4Bit, hua_5Bit, hua_6Bit, hua_7Bit, hua_8Bit, hua_9Bit, hua_10Bit,
			hua_11Bit, hua_12Bit, hua_13Bit,

			pian_1Bit, pian_2Bit, pian_3Bit, pian_4Bit, pian_5Bit, pian_6Bit, pian_7Bit, pian_8Bit, pian_9Bit,
			pian_10Bit, pian_11Bit, pian_12Bit, pian_13Bit;

	/**
	 * Built from the bitmap fields above while they are still null, so each slot only holds an
	 * image after Pai(Context) overwrites it with the decoded drawArr entry.
	 */
	private static Bitmap[] BArr = new Bitmap[] { hong_1Bit, hong_2Bit, hong_3Bit, hong_4Bit, hong_5Bit, hong_6Bit,
			hong_7Bit, hong_8Bit, hong_9Bit, hong_10Bit, hong_11Bit, hong_12Bit, hong_13Bit,

			hei_1Bit, hei_2Bit, hei_3Bit, hei_4Bit, hei_5Bit, hei_6Bit, hei_7Bit, hei_8Bit, hei_9Bit, hei_10Bit,
			hei_11Bit, hei_12Bit, hei_13Bit,

			hua_1Bit, hua_2Bit, hua_3Bit, hua_4Bit, hua_5Bit, hua_6Bit, hua_7Bit, hua_8Bit, hua_9Bit, hua_10Bit,
			hua_11Bit, hua_12Bit, hua_13Bit,

			pian_1Bit, pian_2Bit, pian_3Bit, pian_4Bit, pian_5Bit, pian_6Bit, pian_7Bit, pian_8Bit, pian_9Bit,
			pian_10Bit, pian_11Bit, pian_12Bit, pian_13Bit };

	// 放牌区域X坐标的数组
	public static int[] lie7 = new int[7];

	// 存储52张牌的Bitmap
	private static ArrayList<Bitmap> PaiBitList = new ArrayList<Bitmap>();

	// 临时集合，用来存放移动的那一部分
	public static ArrayList<Pai> TempList = new ArrayList<Pai>();

	public static ArrayList<Pai> TempList2 = new ArrayList<Pai>();

	// 下面七个ArrayList存放深翻牌区域的七列牌
	public static ArrayList<Pai> List1 = new ArrayList<Pai>();
	public static ArrayList<Pai> List2 = new ArrayList<Pai>();
	public static ArrayList<Pai> List3 = new ArrayList<Pai>();
	public static ArrayList<Pai> List4 = new ArrayList<Pai>();
	public static ArrayList<Pai> List5 = new ArrayList<Pai>();
	public static ArrayList<Pai> List6 = new ArrayList<Pai>();
	public static ArrayList<Pai> List7 = new ArrayList<Pai>();

	/**
	 * Holds List1 to List7 in column order, so allList.get(i) is column i.
	 */
	public static ArrayList<ArrayList<Pai>> allList = new ArrayList<ArrayList<Pai>>();

	/**
	 * Sets up the shared table and must run before any card is dealt. With GameView.WIDTH 800: w
	 * 100, h 150, jiange_heng (800 - 700) / 8 = 12, jiange_lie 150 / 4 * 3 = 111, jiange_ding 150
	 * + 50 = 200.
	 */
	Pai(Context context) {
		this.context = context;
		w = GameView.WIDTH / 8;
		h = w + w / 2;

		jiange_heng = (GameView.WIDTH - 7 * w) / 8;
		jiange_lie = h / 4 * 3;
		jiange_ding = h + h / 3;

		backBit = Util.getBit(context, R.drawable.back, w, h);
		for (int i = 0; i < BArr.length; i++) {
			BArr[i] = Util.getBit(context, drawArr[i], w, h);
			PaiBitList.add(BArr[i]);
		}

		// 放牌区域X坐标的数组
		for (int i = 0; i < 7; i++) {
			// Centre of the i-th seventh of the screen: with width 800, 800 / 7 = 114, so lie7[2]
			// = 228 + 57 = 285; a drop picks the column whose centre the card spans.
			lie7[i] = GameView.WIDTH / 7 * i + GameView.WIDTH / 7 / 2;
		}

		// 初始化剩余未发的牌的index集合
		for (int i = 0; i < 52; i++) {
			// Leaves out the indices getZiLiao maps to rank 13, so those cards never enter the
			// deal pool.
			if (i != 12 && i != 25 && i != 38 && i != 51) {
				Allindex.add(i);
			}
		}

		// The add order makes allList.get(i) column i, which every index_x lookup relies on.
		allList.add(List1);
		allList.add(List2);
		allList.add(List3);
		allList.add(List4);
		allList.add(List5);
		allList.add(List6);
		allList.add(List7);
	}

	/**
	 * Creates one dealt card. With isFanpai false it goes to column indexX, row wei, and is
	 * appended to the matching List; with true it becomes a flip-area card marked by index_x and
	 * wei of 100. Both branches take a random index from Allindex, so nextInt throws once the pool
	 * is empty.
	 */
	Pai(int indexX, int wei, boolean isZheng, boolean isFanpai) {
		if (!isFanpai) {// 如果不是在翻牌区域生成
			in++;
			System.out.println("第" + in+"个");
			this.index_x = indexX;
			this.isZheng = isZheng;
			this.wei = wei;
			// With the sizes above, indexX 2 gives x = 200 + 24 + 12 = 236, and wei 3 gives y =
			// 450 - 333 + 200 = 317; each row sits h - jiange_lie = 39 pixels below the last.
			x = w * indexX + jiange_heng * indexX + jiange_heng;
			y = h * wei - jiange_lie * wei + jiange_ding;

			// Removing by position right after reading keeps any index from being dealt twice.
			int temp = GameView.random.nextInt(Allindex.size());
			this.index = Allindex.get(temp);
			Allindex.remove(temp);
			System.out.println("剩余"+Allindex.size()+"个");
			getZiLiao(index);

			switch (indexX) {
			case 0:
				List1.add(this);
				break;
			case 1:
				List2.add(this);
				break;
			case 2:
				List3.add(this);
				break;
			case 3:
				List4.add(this);
				break;
			case 4:
				List5.add(this);
				break;
			case 5:
				List6.add(this);
				break;
			case 6:
				List7.add(this);
				break;
			}
		} else {// 如果是在翻牌区域生成
			// 100 is the flip-area marker that tou and myWei test; such a card joins no column
			// list here.
			this.index_x = 100;
			this.isZheng = isZheng;
			this.wei = 100;
			x = w * indexX + jiange_heng * indexX + jiange_heng;
			y = h / 6;

			int temp = GameView.random.nextInt(Allindex.size());
			this.index = Allindex.get(temp);
			Allindex.remove(temp);

			getZiLiao(index);
		}
	}

	/**
	 * fanpai and myWei run after painting on every frame, so a flip becomes visible on the next
	 * frame.
	 */
	public void draw(Canvas canvas, Paint paint) {
		canvas.save();
		if (isZheng) {
			canvas.drawBitmap(BArr[index], x, y, paint);
		} else {
			canvas.drawBitmap(backBit, x, y, paint);
		}
		fanpai();
		myWei();
		canvas.restore();
	}

	/**
	 * Turns a face-down card up once dealing is over (GameView.fapai false) and it is the last
	 * card in its column, adding DeFen.fen2 once, because isZheng then stays true.
	 */
	private void fanpai() {
		if (!GameView.fapai && !isZheng) {
			// wei here is the value myWei left on the previous frame.
			if (wei == allList.get(index_x).size() - 1) {
				isZheng = true;
				DeFen.fenshu += DeFen.fen2;
			}
		}

	}

	/**
	 * 触摸事件
	 */

	public void tou(MotionEvent event) {
		// Drag state lives in the shared TempList, oldx and oldy, so one drag is tracked at a
		// time.
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			int down_x = (int) event.getX();
			int down_y = (int) event.getY();
			// A flip-area card is selected alone, without TempList, and is hit over its full size.
			if (index_x == 100) {
				if (down_x > x && down_x < x + w && down_y > y && down_y < y + h) {
					// 保存触摸到的点的位置，到时好归位
					oldx = x;
					oldy = y;
					isXuanzhong = true;
				}
				return;
			} else {
				// The last card of a column is hit over its full height, a higher card only over
				// its top half; touching the higher card takes it and every card below it.
				if (allList.get(index_x).size() - 1 == wei) {// 如果是此七列中七列最后一个牌,
					// 有选中效果
					if (down_x > x && down_x < x + w && down_y > y && down_y < y + h / 1 && isZheng) {
						// oldx and oldy are saved only on the first selection, so a repeated
						// ACTION_DOWN keeps the original return point.
						if (!isXuanzhong) {
							// 保存触摸到的牌的位置，到时好归位
							oldx = x;
							oldy = y;
						}
						TempList.clear();
						setXuanzhong(true);
						TempList.add(this);
						// Removing then re-adding moves the card to the end of GameView.paiList.
						GameView.paiList.remove(this);
						GameView.paiList.add(this);
					}

				} else {
					if (down_x > x && down_x < x + w && down_y > y && down_y < y + h / 2 && isZheng) {
						// 保存触摸到的牌的位置，到时好归位
						if (!isXuanzhong) {
							oldx = x;
							oldy = y;
						}
						isXuanzhong = true;
						TempList.clear();
						// Copies from wei to the column end in order, so TempList.get(0) is the
						// touched card and the rest follow downward.
						for (int i = wei; i < allList.get(index_x).size(); i++) {
							TempList.add(allList.get(index_x).get(i));
							GameView.paiList.remove(allList.get(index_x).get(i));
							allList.get(index_x).get(i).setXuanzhong(true);
						}
						// 选中的牌显示在最前
						for (int i = 0; i < TempList.size(); i++) {
							GameView.paiList.add(TempList.get(i));
						}
					}
				}
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (index_x == 100 && isXuanzhong) {
				// Puts the finger at the card's horizontal centre with its top 1.5h above; a
				// finger at (400, 600) with w 100, h 150 places the card at (350, 375).
				x = (int) event.getX() - w / 2;
				y = (int) event.getY() - (h + h / 2);
				return;
			}
			if (TempList.size() > 0 && TempList.get(0).isXuanzhong()) {// 如果列表里面有值，移动列表元素

				for (int i = 0; i < TempList.size(); i++) {
					TempList.get(i).setX((int) event.getX() - w / 2);
					// Each following card of the run sits h/2 below the one before.
					TempList.get(i).setY((int) event.getY() + h / 2 * i - (h + h / 2));
				}
			}

			break;

		case MotionEvent.ACTION_UP:
			if (index_x == 100 && isXuanzhong) {
				// Dropped at or left of aaaaList.get(0)'s x, where AList1 cards are placed, or at
				// or below jiange_ding, the card is tried on the columns; otherwise on a
				// foundation.
				if (x <= GameView.aaaaList.get(0).getX() || y >= jiange_ding) {
					for (int i = 0; i < lie7.length; i++) {
						// The matching column's lie7 centre lies strictly inside the card's span;
						// x 236 with w 100 matches lie7[2] = 285.
						if (lie7[i] > getX() && lie7[i] < getX() + w) {
							if (i < 0 || i >= 7) {
								x = oldx;
								y = oldy;
								setXuanzhong(false);
								break;
							}
							// 如果列为空直接放，不为空需要满足要求才能放
							if (allList.get(i).size() == 0) {
								Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
								setX(w * i + jiange_heng * i + jiange_heng);
								setY(jiange_ding);
								Fan.fanList3.remove(this);
								setIndex_x(i);
								allList.get(i).add(this);
								GameView.paiList.add(this);
								setXuanzhong(false);
								DeFen.fenshu += DeFen.fen3;
								break;
							} else {
								// A filled column takes the card only when its last card is one
								// rank higher and of the other se, such as rank 5 se 1 onto rank 6
								// se 2; it lands h/2 below that card.
								if (allList.get(i).get(allList.get(i).size() - 1).getJi() == getJi() + 1
										&& allList.get(i).get(allList.get(i).size() - 1).getSe() != getSe()) {
									Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
									setX(allList.get(i).get(allList.get(i).size() - 1).getX());
									setY(allList.get(i).get(allList.get(i).size() - 1).getY() + h / 2);
									Fan.fanList3.remove(this);
									setIndex_x(i);
									allList.get(i).add(this);
									GameView.paiList.add(this);
									setXuanzhong(false);
									DeFen.fenshu += DeFen.fen3;
									break;
								} else {
									x = oldx;
									y = oldy;
									setXuanzhong(false);
									break;
								}
							}

						}
						// Reached only when no column matched and broke the loop, so a drop over
						// no column centre returns the card to oldx, oldy.
						if (i == 6) {
							x = oldx;
							y = oldy;
							setXuanzhong(false);
						}
					}
				} else {
					// hua 1 to 4 picks AList1 to AList4 and aaaaList slot 0 to 3; the card fits
					// only when its rank is the list size plus one, so an empty foundation takes
					// rank 1 first. Each success adds DeFen.fen1.
					switch (getHua()) {
					case 1:
						if (getJi() == AAAA.AList1.size() + 1) {
							Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
							// 此块牌的位置被修改成符合要求的位置
							setX(GameView.aaaaList.get(0).getX());
							setY(AAAA.getY());
							// 此牌为未选中状态
							setXuanzhong(false);
							// 存入到AAAA.AList1中
							AAAA.AList1.add(this);
							Fan.fanList3.remove(this);
							DeFen.fenshu += DeFen.fen1;
							break;

						} else {
							x = oldx;
							y = oldy;
							setXuanzhong(false);
							break;
						}

					case 2:
						if (getJi() == AAAA.AList2.size() + 1) {
							Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
							// 此块牌的位置被修改成符合要求的位置
							setX(GameView.aaaaList.get(1).getX());
							setY(AAAA.getY());
							// 此牌为未选中状态
							setXuanzhong(false);
							// 存入到AAAA.AList2中
							AAAA.AList2.add(this);
							Fan.fanList3.remove(this);
							DeFen.fenshu += DeFen.fen1;
							break;

						} else {
							x = oldx;
							y = oldy;
							setXuanzhong(false);
							break;
						}

					case 3:
						if (getJi() == AAAA.AList3.size() + 1) {
							Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
							// 此块牌的位置被修改成符合要求的位置
							setX(GameView.aaaaList.get(2).getX());
							setY(AAAA.getY());
							// 此牌为未选中状态
							setXuanzhong(false);
							// 存入到AAAA.AList3中
							AAAA.AList3.add(this);
							Fan.fanList3.remove(this);
							DeFen.fenshu += DeFen.fen1;
							break;

						} else {
							x = oldx;
							y = oldy;
							setXuanzhong(false);
							break;
						}

					case 4:
						if (getJi() == AAAA.AList4.size() + 1) {
							Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
							// 此块牌的位置被修改成符合要求的位置
							setX(GameView.aaaaList.get(3).getX());
							setY(AAAA.getY());
							// 此牌为未选中状态
							setXuanzhong(false);
							// 存入到AAAA.AList4中
							AAAA.AList4.add(this);
							Fan.fanList3.remove(this);
							DeFen.fenshu += DeFen.fen1;
							break;

						} else {
							x = oldx;
							y = oldy;
							setXuanzhong(false);
							break;
						}

					}

				}

			} else {
				// A column drag acts only while the run's first card is still selected.
				if (TempList.size() > 0 && TempList.get(0).isXuanzhong()) {
					// 如果左上角的Y值大于牌放定位线的Y值
					if (TempList.get(0).getY() > jiange_ding) {
						for (int i = 0; i < lie7.length; i++) {
							// 判断该范围内是否在放牌区域
							if (lie7[i] > TempList.get(0).getX() && lie7[i] < TempList.get(0).getX() + w) {
								if (i < 0 || i >= 7) {
									break;
								}
								// 如果在7个放牌区域其中一个
								else {
									// 如果该列有牌，判断点数和颜色
									if (allList.get(i).size() > 0) {
										// Same rank and se rule as for flip cards, checked on the
										// run's first card alone.
										if (allList.get(i).get(allList.get(i).size() - 1).getJi() == TempList
												.get(0).getJi() + 1
												&& allList.get(i).get(allList.get(i).size() - 1)
														.getSe() != TempList.get(0).getSe()) {
											Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
											TempList.get(0).setX(
													allList.get(i).get(allList.get(i).size() - 1).getX());
											TempList.get(0).setY(allList.get(i).get(allList.get(i).size() - 1)
													.getY() + h / 2);
											// Each card leaves its old column before index_x
											// changes, since the old list is found through
											// index_x; the exposed card is then turned up by
											// fanpai when drawn.
											allList.get(TempList.get(0).getIndex_x()).remove(TempList.get(0));
											TempList.get(0).setIndex_x(i);
											allList.get(i).add(TempList.get(0));
											TempList.get(0).setXuanzhong(false);
											// Following cards take the same x and stack h/2 apart
											// in their original order.
											for (int j = 1; j < TempList.size(); j++) {
												TempList.get(j).setX(TempList.get(0).getX());
												TempList.get(j).setY(TempList.get(0).getY() + h / 2 * j);
												allList.get(TempList.get(j).getIndex_x()).remove(TempList.get(j));
												TempList.get(j).setIndex_x(i);
												allList.get(i).add(TempList.get(j));
												TempList.get(j).setXuanzhong(false);
											}
											break;

										} else {
											guiwei();
											break;
										}

									} else {
										// An empty column does not take a run from another column;
										// the run goes back.
										guiwei();
										break;
									}
								}

							}
							// Only reached when no column matched, so the run is restored.
							if (i == 6) {
								guiwei();
							}
						}
					}// 放到最上方的4个牌区域
					else {
						// Only a single card can go to a foundation; a run of two or more is
						// restored.
						if (TempList.size() == 1) {
							switch (TempList.get(0).getHua()) {
							// 点数要正好接上该区域已有的牌数才能放
							case 1:
								if (TempList.get(0).getJi() == AAAA.AList1.size() + 1) {
									Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
									// 此块牌的位置被修改成符合要求的位置
									TempList.get(0).setX(GameView.aaaaList.get(0).getX());
									TempList.get(0).setY(AAAA.getY());
									// 此牌为未选中状态
									TempList.get(0).setXuanzhong(false);
									// 此牌的属列放7个列表中间的一个列表移除
									allList.get(TempList.get(0).getIndex_x()).remove(TempList.get(0));
									// 存入到AAAA.AList1中
									AAAA.AList1.add(TempList.get(0));
									// 活动的放牌列表中移除当前的牌
									GameView.paiList.remove(TempList.get(0));

									// Clearing TempList ends the drag, so later ACTION_MOVE events
									// find nothing to move.
									TempList.clear();
									DeFen.fenshu += DeFen.fen1;
									break;

								} else {
									guiwei();
									break;
								}

							case 2:
								if (TempList.get(0).getJi() == AAAA.AList2.size() + 1) {
									Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
									// 此块牌的位置被修改成符合要求的位置
									TempList.get(0).setX(GameView.aaaaList.get(1).getX());
									TempList.get(0).setY(AAAA.getY());
									// 此牌为未选中状态
									TempList.get(0).setXuanzhong(false);
									// 此牌的属列放7个列表中间的一个列表移除
									allList.get(TempList.get(0).getIndex_x()).remove(TempList.get(0));
									// 存入到AAAA.AList2中
									AAAA.AList2.add(TempList.get(0));
									// 活动的放牌列表中移除当前的牌
									GameView.paiList.remove(TempList.get(0));

									TempList.clear();
									DeFen.fenshu += DeFen.fen1;
									break;
								} else {
									guiwei();
									break;
								}

							case 3:
								if (TempList.get(0).getJi() == AAAA.AList3.size() + 1) {
									Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
									// 此块牌的位置被修改成符合要求的位置
									TempList.get(0).setX(GameView.aaaaList.get(2).getX());
									TempList.get(0).setY(AAAA.getY());
									// 此牌为未选中状态
									TempList.get(0).setXuanzhong(false);
									// 此牌的属列放7个列表中间的一个列表移除
									allList.get(TempList.get(0).getIndex_x()).remove(TempList.get(0));
									// 存入到AAAA.AList3中
									AAAA.AList3.add(TempList.get(0));
									// 活动的放牌列表中移除当前的牌
									GameView.paiList.remove(TempList.get(0));

									TempList.clear();
									DeFen.fenshu += DeFen.fen1;
									break;
								} else {
									guiwei();
									break;
								}

							case 4:
								if (TempList.get(0).getJi() == AAAA.AList4.size() + 1) {
									Util.sp.play(Util.fanpai, 2, 2, 0, 0, 1);
									// 此块牌的位置被修改成符合要求的位置
									TempList.get(0).setX(GameView.aaaaList.get(3).getX());
									TempList.get(0).setY(AAAA.getY());
									// 此牌为未选中状态
									TempList.get(0).setXuanzhong(false);
									// 此牌的属列放7个列表中间的一个列表移除
									allList.get(TempList.get(0).getIndex_x()).remove(TempList.get(0));
									// 存入到AAAA.AList4中
									AAAA.AList4.add(TempList.get(0));
									// 活动的放牌列表中移除当前的牌
									GameView.paiList.remove(TempList.get(0));

									TempList.clear();
									DeFen.fenshu += DeFen.fen1;
									break;

								} else {
									guiwei();
									break;
								}

							}

						} else {
							guiwei();
						}
					}
				}
			}
			// 判断牌是否放到了4个上方列表里面，判断是否胜利
			shengli();
			break;
		}

	}

	// 牌归位置
	private void guiwei() {

		// Puts the run back at oldx, oldy in h/2 steps and deselects it; TempList must hold at
		// least one card.
		TempList.get(0).setX(oldx);
		TempList.get(0).setY(oldy);
		TempList.get(0).setXuanzhong(false);
		for (int k = 1; k < TempList.size(); k++) {
			TempList.get(k).setX(oldx);
			TempList.get(k).setY(oldy + h / 2 * k);
			TempList.get(k).setXuanzhong(false);
		}
	}

	public int getWei() {
		return wei;
	}

	public void setWei(int wei) {
		this.wei = wei;
	}

	public boolean isXuanzhong() {
		return isXuanzhong;
	}

	public void setXuanzhong(boolean isXuanzhong) {
		this.isXuanzhong = isXuanzhong;
	}

	public int getIndex_x() {
		return index_x;
	}

	public void setIndex_x(int index_x) {
		this.index_x = index_x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public boolean isZheng() {
		return isZheng;
	}

	public void setZheng(boolean isZheng) {
		this.isZheng = isZheng;
	}

	public int getSe() {
		return se;
	}

	public int getJi() {
		return ji;
	}

	public int getHua() {
		return hua;
	}

	public int getIndex() {
		return index;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public static int getW() {
		return w;
	}

	public static int getH() {
		return h;
	}

	// 用我的index获取自己的属性
	private void getZiLiao(int index_my) {
		// Splits 0..51 into four blocks of 13: index 30 falls in 26..38, giving se 1, hua 3, ji 30
		// - 26 + 1 = 5. An index outside 0..51 leaves the fields unchanged.
		if (index_my >= 0 && index_my < 13) {// 黑桃
			this.se = 1;
			this.hua = 1;
			this.ji = index_my + 1;
		} else if (index_my >= 13 && index_my < 26) {// 红心
			this.se = 2;
			this.hua = 2;
			this.ji = index_my - 13 + 1;
		} else if (index_my >= 26 && index_my < 39) {// 草花
			this.se = 1;
			this.hua = 3;
			this.ji = index_my - 26 + 1;
		} else if (index_my >= 39 && index_my < 52) {// 方片
			this.se = 2;
			this.hua = 4;
			this.ji = index_my - 39 + 1;
		}
	}

	// 用我的index_x，Index找我的wei
	private void myWei() {
		// Recomputes wei as the card's current position in its column by matching index, so it
		// follows any change to that column list.
		if (index_x != 100) {// 如果不是在翻牌区域
			for (int i = 0; i < allList.get(index_x).size(); i++) {
				if (allList.get(index_x).get(i).getIndex() == index) {
					wei = i;
				}
			}
		}
	}

	// 判断是否胜利
	private void shengli() {
		// A win needs each of the four foundation lists at 13 cards; it then sets GameView.game to
		// 3 and saves the score under "jilu" if it beats the stored value, which must parse as an
		// integer.
		if (AAAA.AList1.size() == 13 && AAAA.AList2.size() == 13 && AAAA.AList3.size() == 13
				&& AAAA.AList4.size() == 13) {// 如果四个区域都放满
			Util.sp.play(Util.shengli, 2, 2, 0, 0, 1);
			ShengLi.Isshengli = true;
			System.out.println("游戏胜利");
			GameView.game = 3;
			if (DeFen.fenshu > Integer.parseInt(Util.save.getShuJu("jilu"))) {
				Util.save.setShuJu("jilu", DeFen.fenshu + "");
			}

		}
	}

}
