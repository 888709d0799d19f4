package com.dratevik.quickludo.game.ludo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.dratevik.quickludo.R;
import app.adapters.BaseActivity;
import java.util.ArrayList;
import java.util.Iterator;
import app.adapter.AnimationCallback;
import app.ui.binding.ChatBoardBase;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.BoardEventListener;
import listeners.BoardListener;

import adapters.TokenAdapter;

import app.ui.AppHelper;

import app.handler.DataHandler;

import w5.f_2;

import board.BoardCell;
import ludo.board.listeners.BoardTask;

public class ActivityLudoBoard extends BaseActivity implements BoardEventListener, BoardListener, AnimationCallback {

	public DataHandler configManager;
	public f_2 adapterRef;
	public int currentStreamId;
	public TokenAdapter adapter;
	public ChatBoardBase binding;
	public Integer customNo;
	public int[] captureCounts;
	public final ArrayList homeList;
	public boolean isReady;
	public int activePlayerIndex;
	public int turnIndex;
	public String roomId;
	public final int[] soundIds;
	public Integer diceIndex;
	public String currentTurnUserId;
	public int bottomGap;
	public final String localUserId;
	public final ArrayList corners;

	// Sizes and positions the player tokens that share one cell of the board
	public final void arrangeTokens(FrameLayout layout) {
		try {
			// homeList is rebuilt on every call and only filled in the three-or-four-token branch,
			// so its contents describe the last cell arranged and nothing else.
			this.homeList.clear();
			if (layout instanceof BoardCell) {
				this.refreshStacks((BoardCell) layout);
			}

			// Width starts as half the cell height and height as the full cell height. For a 100
			// px cell each token slot is 50 x 100, so two tokens fit side by side.
			if (layout.getChildCount() > 1) {
				int height = layout.getHeight();
				layout.getHeight();
				int width = layout.getHeight() / 2;
				layout.getHeight();
				if (layout.getChildCount() == 2) {
					width = layout.getHeight() / 2;
					layout.getHeight();
				}

				// distinct player tags of the tokens in this cell
				ArrayList playerTags = new ArrayList();
				// A layout that is not a BoardCell keeps activePlayers at 0 and an empty tag list.
				// With more than four tokens none of the player-count branches then match, and
				// every token keeps the plain half-width slot with no margins.
				int activePlayers;
				if (layout instanceof BoardCell) {
					int[] counts = this.captureCounts;
					int length = counts.length;
					activePlayers = 0;
					for (int i = 0; i < length; i++) {
						// Only players whose captureCounts entry is above zero are counted. With
						// more than four tokens, this count chooses how many groups the cell is
						// split into.
						if (Integer.valueOf(counts[i]).intValue() > 0) {
							activePlayers++;
						}
					}

					// Tags are kept in the order they are first met among the children. That order
					// fixes which corner each player takes below, so reordering children moves
					// players between corners.
					for (int i = 0; i < layout.getChildCount(); i++) {
						ImageView token = (ImageView) layout.getChildAt(i).findViewById(R.id.img_player);
						if (playerTags.size() == 0) {
							playerTags.add((Integer) token.getTag());
						} else {
							Iterator iterator = playerTags.iterator();
							boolean found = false;
							while (iterator.hasNext()) {
								if (((Integer) iterator.next()).equals(token.getTag())) {
									found = true;
								}
							}

							if (!found) {
								playerTags.add((Integer) token.getTag());
							}
						}
					}
				} else {
					activePlayers = 0;
				}

				// Zero means no tag has been picked yet for the two-player split. The first
				// token's tag claims the left half.
				int currentTag = 0;
				for (int i = 0; i < layout.getChildCount(); i++) {
					View child = layout.getChildAt(i);
					ImageView token = (ImageView) child.findViewById(R.id.img_player);
					if (token != null) {
						FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(width, height);
						LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
						tokenParams.bottomMargin = 0;
						// Example with height 100: the first token sits at leftMargin 0 and the
						// second at leftMargin 50. Children beyond index 1 cannot occur here
						// because the count is exactly two.
						if (layout.getChildCount() == 2) {
							int half = layout.getHeight() / 2;
							if (i == 0) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = 0;
							} else if (i == 1) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = half;
							}
						} else if (layout.getChildCount() > 4) {
							// Every token sharing the first player's tag goes to the left half and
							// all others to the right, so each player's stack is drawn as one
							// overlapping pile.
							if (activePlayers == 2) {
								int half = layout.getHeight() / 2;
								if (currentTag == 0) {
									currentTag = (Integer) token.getTag();
								}

								if (((Integer) token.getTag()).intValue() == currentTag) {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = 0;
								} else {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = half;
								}
							} else if (activePlayers == 3) {
								// -2 is WRAP_CONTENT and 16 is CENTER_VERTICAL. The token is
								// shrunk to 60% of the cell height, so a 100 px cell gives 60 px
								// tokens.
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								tokenParams = new LinearLayout.LayoutParams(layout.getHeight() - (int) (layout.getHeight() * 0.4F), layout.getHeight() - (int) (layout.getHeight() * 0.4F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								// With height 100, third is 33 and eighth is 12. That gives left
								// columns at -12 and 45 and a lower row at top 33, whose bottom
								// margin is bottomGap minus 12.
								int third = layout.getHeight() / 3;
								int eighth = layout.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								// A token whose tag matches none of the first three collected tags
								// keeps WRAP_CONTENT with no margins. get(1) or get(2) throws if
								// fewer distinct tags were found, and the catch then ends the
								// whole arrangement.
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								}
							} else if (activePlayers == 4) {
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								// The four-player case uses 70% of the cell height for each token.
								// For a 100 px cell that is 70 px, placed in the same 2 x 2 grid
								// positions as the three-player case.
								tokenParams = new LinearLayout.LayoutParams(layout.getHeight() - (int) (layout.getHeight() * 0.3F), layout.getHeight() - (int) (layout.getHeight() * 0.3F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = layout.getHeight() / 3;
								int eighth = layout.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(3)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = third + eighth;
								}
							}
						} else {
							// three or four tokens: one per quarter of the cell
							cellParams = new FrameLayout.LayoutParams(-2, -2);
							// Placement here goes by child index, not by tag. Index 0 and 1 form
							// the top row and 2 and 3 the bottom row, and the token is 70% of the
							// cell height.
							tokenParams = new LinearLayout.LayoutParams(layout.getHeight() - (int) (layout.getHeight() * 0.3F), layout.getHeight() - (int) (layout.getHeight() * 0.3F));
							cellParams.gravity = 16;
							tokenParams.gravity = 16;
							int third = layout.getHeight() / 3;
							int eighth = layout.getHeight() / 8;
							if (i == 0) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = -eighth;
								// Only children that have an img_player view are collected. Any
								// other child is dropped when the cell is emptied and refilled
								// below.
								this.homeList.add(child);
							} else if (i == 1) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							} else if (i == 2) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 3) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							}
						}

						// The inner image and its wrapping child get separate parameters. The
						// inner margins lift the token within its slot, while the outer ones place
						// the slot in the cell.
						token.setLayoutParams(tokenParams);
						child.setLayoutParams(cellParams);
					}
				}

				// re-add so the lower row is drawn on top
				if (layout.getChildCount() == 3 || layout.getChildCount() == 4) {
					// Views are re-added in collection order, so indexes 2 and 3, the lower row,
					// are added last and end up above the top row.
					layout.removeAllViews();

					for (int i = 0; i < this.homeList.size(); i++) {
						if (i == 2 || i == 3) {
							((View) this.homeList.get(i)).bringToFront();
						}

						layout.addView((View) this.homeList.get(i));
					}
				}
			} else if (layout.getChildCount() == 1) {
				View child = layout.getChildAt(0);
				// A lone token gets the app-wide default slot size. Gravity 17 is CENTER, so it
				// sits in the middle of the cell instead of at a corner.
				FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
				ImageView token = (ImageView) child.findViewById(R.id.img_player);
				if (token != null) {
					LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
					tokenParams.bottomMargin = this.bottomGap;
					tokenParams.rightMargin = 0;
					tokenParams.topMargin = 0;
					tokenParams.leftMargin = 0;
					token.setLayoutParams(tokenParams);
					cellParams.gravity = 17;
					child.setLayoutParams(cellParams);
				}
			}
		} catch (Exception e) {
		}
	}

	// Sizes and positions the player tokens that share one board cell
	public final void arrangeBoardTokens(BoardCell cell) {
		try {
			this.homeList.clear();
			this.refreshStacks(cell);
			if (cell.getChildCount() > 1) {
				int height = cell.getHeight();
				cell.getHeight();
				int width = cell.getHeight() / 2;
				cell.getHeight();
				if (cell.getChildCount() == 2) {
					width = cell.getHeight() / 2;
					cell.getHeight();
				}

				// distinct player tags of the tokens in this cell
				ArrayList playerTags = new ArrayList();
				int[] counts = this.captureCounts;
				int length = counts.length;
				int activePlayers = 0;
				for (int i = 0; i < length; i++) {
					if (Integer.valueOf(counts[i]).intValue() > 0) {
						activePlayers++;
					}
				}

				for (int i = 0; i < cell.getChildCount(); i++) {
					ImageView token = (ImageView) cell.getChildAt(i).findViewById(R.id.img_player);
					if (playerTags.size() == 0) {
						playerTags.add((Integer) token.getTag());
					} else {
						Iterator iterator = playerTags.iterator();
						boolean found = false;
						while (iterator.hasNext()) {
							if (((Integer) iterator.next()).equals(token.getTag())) {
								found = true;
							}
						}

						if (!found) {
							playerTags.add((Integer) token.getTag());
						}
					}
				}

				int currentTag = 0;
				for (int i = 0; i < cell.getChildCount(); i++) {
					View child = cell.getChildAt(i);
					ImageView token = (ImageView) child.findViewById(R.id.img_player);
					if (token != null) {
						FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(width, height);
						LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
						tokenParams.bottomMargin = 0;
						if (cell.getChildCount() == 2) {
							int half = cell.getHeight() / 2;
							if (i == 0) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = 0;
							} else if (i == 1) {
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = half;
							}
						} else if (cell.getChildCount() > 4) {
							if (activePlayers == 2) {
								int half = cell.getHeight() / 2;
								if (currentTag == 0) {
									currentTag = (Integer) token.getTag();
								}

								if (((Integer) token.getTag()).intValue() == currentTag) {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = 0;
								} else {
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = half;
								}
							} else if (activePlayers == 3) {
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								// With a 100 px cell this gives 70 px tokens. In arrangeTokens the
								// same case gives 60 px.
								tokenParams = new LinearLayout.LayoutParams(cell.getHeight() - (int) (cell.getHeight() * 0.3F), cell.getHeight() - (int) (cell.getHeight() * 0.3F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = cell.getHeight() / 3;
								int eighth = cell.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								}
							} else if (activePlayers == 4) {
								cellParams = new FrameLayout.LayoutParams(-2, -2);
								tokenParams = new LinearLayout.LayoutParams(cell.getHeight() - (int) (cell.getHeight() * 0.3F), cell.getHeight() - (int) (cell.getHeight() * 0.3F));
								cellParams.gravity = 16;
								tokenParams.gravity = 16;
								int third = cell.getHeight() / 3;
								int eighth = cell.getHeight() / 8;
								currentTag = (Integer) token.getTag();
								if (((Integer) playerTags.get(0)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(1)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = 0;
									cellParams.leftMargin = third + eighth;
								} else if (((Integer) playerTags.get(2)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = -eighth;
								} else if (((Integer) playerTags.get(3)).equals(currentTag)) {
									tokenParams.bottomMargin = this.bottomGap - eighth;
									cellParams.bottomMargin = 0;
									cellParams.rightMargin = 0;
									cellParams.topMargin = third;
									cellParams.leftMargin = third + eighth;
								}
							}
						} else {
							// three or four tokens: one per quarter of the cell
							cellParams = new FrameLayout.LayoutParams(-2, -2);
							// With a 100 px cell this gives 60 px tokens. In arrangeTokens the
							// same case gives 70 px.
							tokenParams = new LinearLayout.LayoutParams(cell.getHeight() - (int) (cell.getHeight() * 0.4F), cell.getHeight() - (int) (cell.getHeight() * 0.4F));
							cellParams.gravity = 16;
							tokenParams.gravity = 16;
							int third = cell.getHeight() / 3;
							int eighth = cell.getHeight() / 8;
							if (i == 0) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 1) {
								tokenParams.bottomMargin = this.bottomGap;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = 0;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							} else if (i == 2) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = -eighth;
								this.homeList.add(child);
							} else if (i == 3) {
								tokenParams.bottomMargin = this.bottomGap - eighth;
								cellParams.bottomMargin = 0;
								cellParams.rightMargin = 0;
								cellParams.topMargin = third;
								cellParams.leftMargin = third + eighth;
								this.homeList.add(child);
							}
						}

						token.setLayoutParams(tokenParams);
						child.setLayoutParams(cellParams);
					}
				}

				// re-add so the lower row is drawn on top
				if (cell.getChildCount() == 3 || cell.getChildCount() == 4) {
					// Only the collected children are re-added, in index order, so the lower row
					// is drawn last.
					cell.removeAllViews();

					for (int i = 0; i < this.homeList.size(); i++) {
						if (i == 2 || i == 3) {
							((View) this.homeList.get(i)).bringToFront();
						}

						cell.addView((View) this.homeList.get(i));
					}
				}
			} else if (cell.getChildCount() == 1) {
				View child = cell.getChildAt(0);
				FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(AppHelper.fallbackSize, AppHelper.defaultSize);
				ImageView token = (ImageView) child.findViewById(R.id.img_player);
				if (token != null) {
					LinearLayout.LayoutParams tokenParams = new LinearLayout.LayoutParams(-1, -1);
					tokenParams.bottomMargin = this.bottomGap;
					tokenParams.rightMargin = 0;
					tokenParams.topMargin = 0;
					tokenParams.leftMargin = 0;
					token.setLayoutParams(tokenParams);
					cellParams.gravity = 17;
					child.setLayoutParams(cellParams);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * With items present, the update is posted to run after the grid's pending layout work. With
	 * none, e0 is called directly with a count of 0.
	 */
	public final void refreshBoard() {
		try {
			if (this.adapter.getItemCount() > 0) {
				this.binding.emojiGrid.post(new BoardTask(this, 1));
			} else {
				this.binding.emojiGrid.e0(this.adapter.getItemCount());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Message type 1101 is sent to the room. The receiver key is sent exactly as spelled,
	 * "reciever", so any reader of this payload must use that spelling.
	 */
	public final void sendChatMessage(String message, String receiverId) {
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			mainData.put("type", 1101);
			innerData.put("reciever", receiverId);
			AppHelper.getInstance().getClass();
			// The sender comes from the stored preference, not from localUserId, so the two may
			// differ if the preference changes.
			innerData.put("sender", AppHelper.getStringPref("userId"));
			innerData.put("msg", message);
			mainData.put("data", innerData);
			this.configManager.emitChatMessage(this.roomId, mainData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void sendJoinRoom() {
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			// Type 501 carries only the room id. The local user is not included in the payload.
			mainData.put("type", 501);
			innerData.put("joinedId", this.roomId);
			mainData.put("data", innerData);
			this.configManager.sendDmcMessage(mainData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void sendLeaveRoom() {
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			// This payload has no "type" field, unlike the others, and goes through emitResume
			// instead of sendDmcMessage.
			innerData.put("userId", this.localUserId);
			innerData.put("joinedId", this.roomId);
			mainData.put("data", innerData);
			this.configManager.emitResume(mainData);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final void sendDiceRoll(int index) {
		// Any roll for a dice slot other than diceIndex is silently ignored. diceIndex must be set
		// before this is called, or unboxing it throws.
		if (index != this.diceIndex.intValue()) {
			return;
		}
		JSONObject mainData = new JSONObject();
		JSONObject innerData = new JSONObject();
		try {
			mainData.put("type", 801);
			innerData.put("userId", this.currentTurnUserId);
			innerData.put("diceIndex", index);
			// org.json drops a key whose value is put as null. With no customNo set, the
			// "customNo" field is simply absent from the message.
			innerData.put("customNo", this.customNo);
			mainData.put("data", innerData);
			this.configManager.sendDmcMessage(mainData);
			// customNo is cleared only after a successful send, so a preset number applies to
			// exactly one roll. If building the JSON fails, it is kept for the next roll.
			this.customNo = null;
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
