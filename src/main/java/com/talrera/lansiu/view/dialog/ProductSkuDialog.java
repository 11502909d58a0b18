/*
 * A bottom-sheet dialog for choosing a product SKU and quantity, then confirming it as a purchase,
 * a cart addition or a cart-item change. The caller first supplies the product through one of the
 * setData overloads, which load the format strings and call updateSkuData. updateSkuData fills the
 * SKU selector, price, stock and info text, and may preselect a SKU. Then preheatTime, setIsBuy
 * and setIsSubscribed decide which bottom buttons show and how they read; setIsBuy reads both
 * preheatTime and the product's subscription flag, so it must come after them. Selection events
 * from the SKU list view rewrite the shared selectedSku and skuAttribute fields, and every
 * quantity change passes through updateQuantityOperator to enable or disable the minus, plus and
 * input controls. Confirm clicks check the quantity against stock, report to Callback or, in cart
 * mode, to CallShopCarback, then close the keyboard and dismiss.
 */
package com.talrera.lansiu.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talrera.hexylibs.utils.CommonUtil;
import com.talrera.lansiu.R;
import com.talrera.lansiu.databinding.DialogProductSkuBinding;
import com.talrera.lansiu.model.basemodel.AllGoodListBean;
import com.talrera.lansiu.model.basemodel.Product;
import com.talrera.lansiu.model.goods.SkuPriceBean;
import com.talrera.lansiu.utils.SingleImageLoader;
import com.talrera.lansiu.utils.TvDrawableUtils;
import com.talrera.lansiu.utils.Utils;
import com.talrera.lansiu.utils.ViewUtils;
import com.hjq.toast.ToastUtils;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.titlebar.utils.AppUtils;
import com.wuhenzhizao.titlebar.utils.ScreenUtils;

import java.util.List;

public class ProductSkuDialog extends Dialog {
    /**
     * Log tag, used when the image preview picks which SKU image to open first.
     */
    private static final String TAG = "ProductSkuDialog";

    /**
     * Product whose SKUs are shown, set by setData or setProduct. Nearly every handler and setter
     * dereferences it, so it must be set before the dialog is shown or setIsBuy or setIsSubscribed
     * is called.
     */
    private Product product;
    /**
     * SKU fully chosen in the selector, or null while the choice is incomplete. A null value
     * disables the quantity controls and makes every confirm path stop before reporting anything.
     */
    private Sku selectedSku;
    /**
     * Same list reference as product.getSkus() at setData time; updateSkuData reads its first
     * SKU's first attribute key for the initial prompt.
     */
    private List<Sku> skuList;
    private String priceFormat;
    /**
     * Format string for the stock label, filled with a stock count through String.format; it is
     * loaded only in the setData overloads.
     */
    private String stockQuantityFormat;
    /**
     * Listener for the normal flow; it may be null, and each call site checks for that before
     * calling it.
     */
    private Callback callback;
    /**
     * In normal (non-cart) mode, any value other than 1 makes updateSkuData show product-level
     * info and preselect nothing.
     */
    private int isAdd;
    /**
     * Button mode from setIsBuy: 1 shows only the cart button, 2 shows only submit, and any other
     * value shows both buttons or a reminder button.
     */
    private int isBuy;
    /**
     * Subscription flag as a string; "1" greys out submit in setIsSubscribed.
     */
    private String isSubscribed;
    private Context context;
    /**
     * Cart-mode listener, used by submit instead of callback when mIsShopCar is true.
     */
    private CallShopCarback mCallShopCarback;
    /**
     * Cart entry whose SKU id updateSkuData matches to preselect a SKU; it must be non-null
     * whenever mIsShopCar is true.
     */
    private AllGoodListBean mAllGoodListBean;
    /**
     * True only after the cart-mode setData overload. It switches SKU preselection on and routes
     * submit to mCallShopCarback.
     */
    private boolean mIsShopCar;
    /**
     * 布局
     */
    private DialogProductSkuBinding binding;
    /**
     * Attribute from the last onUnselected event; its key names what the confirm handlers ask the
     * user to choose. While it is still null, those handlers return without any toast.
     */
    private SkuAttribute skuAttribute;

    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    private boolean isActivity;

    /**
     * Stores the flag on both the dialog and the product, then refreshes SKU data. Only "1"
     * changes the submit button, greying it out and disabling it; other values leave it as it was.
     * setIsBuy re-enables it. The argument must be non-null, because equals is called on it.
     */
    public void setIsSubscribed(String isSubscribed) {
        this.isSubscribed = isSubscribed;
        product.setIsSubscribed(isSubscribed);
        if (isSubscribed.equals("1")) {
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shopcar_ffe6e6e6_bg);
            binding.btnSubmit.setEnabled(false);
        }
        updateSkuData();
    }

    /**
     * Lays out the bottom buttons for the given mode. Mode 1 uses the cart button alone as a
     * confirm button, mode 2 uses submit alone, and other modes show "确认购买" plus "加入购物车" side by
     * side. A non-zero preheatTime with a non-empty subscription flag turns the single button into
     * "活动提醒", greyed when the flag is "1".
     */
    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
        // Full-width params with 25dp top and bottom margins. Each one-button layout adds 25dp
        // side margins and gives them to its visible button.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams2.topMargin = ScreenUtils.dp2PxInt(context, 25);
        layoutParams2.bottomMargin = ScreenUtils.dp2PxInt(context, 25);
        // Both buttons are re-enabled first, so a submit disabled by an earlier setIsSubscribed or
        // setIsBuy call does not carry over.
        binding.btnSubmit.setEnabled(true);
        binding.btnAddShopcar.setEnabled(true);
        if (isBuy == 1) {
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnAddShopcar.setVisibility(View.VISIBLE);
            // A preheatTime of 0 gets a plain "确定" button. Otherwise the subscription flag
            // decides: "1" gives a greyed reminder, another non-empty value an active reminder,
            // and an empty or null flag falls back to "确定".
            if (preheatTime == 0) {
                binding.btnAddShopcar.setText("确定");
                binding.btnAddShopcar.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
            } else {
                if (!TextUtils.isEmpty(product.getIsSubscribed())) {
                    if (product.getIsSubscribed().equals("1")) {
                        binding.btnAddShopcar.setText("活动提醒");
                        binding.btnAddShopcar.setBackgroundResource(R.drawable.shape_sku_shopcar_ffe6e6e6_bg);
                    } else {
                        binding.btnAddShopcar.setText("活动提醒");
                        binding.btnAddShopcar.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
                    }
                } else {
                    binding.btnAddShopcar.setText("确定");
                    binding.btnAddShopcar.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
                }
            }
            layoutParams2.rightMargin = ScreenUtils.dp2PxInt(context, 25);
            layoutParams2.leftMargin = ScreenUtils.dp2PxInt(context, 25);
            binding.btnAddShopcar.setLayoutParams(layoutParams2);
            // The cart button normally has dark text in the two-button layout, so white is set
            // explicitly here.
            binding.btnAddShopcar
                .setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
        } else if (isBuy == 2) {
            // Same label rules as mode 1, applied to the submit button instead.
            if (preheatTime == 0) {
                binding.btnSubmit.setText("确定");
                binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
            } else {
                if (!TextUtils.isEmpty(product.getIsSubscribed())) {
                    if (product.getIsSubscribed().equals("1")) {
                        binding.btnSubmit.setText("活动提醒");
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shopcar_ffe6e6e6_bg);
                    } else {
                        binding.btnSubmit.setText("活动提醒");
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
                    }
                } else {
                    binding.btnSubmit.setText("确定");
                    binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
                }

            }
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnAddShopcar.setVisibility(View.GONE);
            layoutParams2.rightMargin = ScreenUtils.dp2PxInt(context, 25);
            layoutParams2.leftMargin = ScreenUtils.dp2PxInt(context, 25);
            binding.btnSubmit.setLayoutParams(layoutParams2);

            // This overwrites the background chosen above, so in mode 2 submit ends with the
            // active background in every case; only its text varies.
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);

        } else {
            // Default mode. With no preheat, the two-button purchase layout is used. With preheat,
            // a non-empty subscription flag gives a single reminder button, disabled when the flag
            // is "1". An empty flag falls back to the two-button layout.
            binding.btnSubmit.setEnabled(true);
            if (preheatTime == 0) {
                LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // Width WRAP_CONTENT with weight 1 on both buttons splits the row equally between
                // them, at a fixed 46dp height.
                params.weight = 1;
                params.height = ScreenUtils.dp2PxInt(context, 46);
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnAddShopcar.setVisibility(View.VISIBLE);
                binding.btnSubmit.setText("确认购买");
                binding.btnAddShopcar.setText("加入购物车");
                binding.btnAddShopcar.setLayoutParams(params);
                binding.btnSubmit.setLayoutParams(params);
                binding.btnAddShopcar
                    .setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_333333));
                binding.btnSubmit.setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                binding.btnSubmit.setBackgroundResource(R.color.color_D3C792);
                binding.btnAddShopcar.setBackgroundResource(R.color.color_FFFFFF);
            } else {
                binding.btnSubmit.setVisibility(View.VISIBLE);
                binding.btnAddShopcar.setVisibility(View.GONE);
                layoutParams2.rightMargin = ScreenUtils.dp2PxInt(context, 25);
                layoutParams2.leftMargin = ScreenUtils.dp2PxInt(context, 25);
                if (!TextUtils.isEmpty(product.getIsSubscribed())) {
                    if (product.getIsSubscribed().equals("1")) {
                        binding.btnSubmit.setText("活动提醒");
                        binding.btnSubmit.setLayoutParams(layoutParams2);
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shopcar_ffe6e6e6_bg);
                        binding.btnSubmit.setEnabled(false);
                    } else {
                        binding.btnSubmit.setText("活动提醒");
                        binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
                        binding.btnSubmit.setLayoutParams(layoutParams2);
                    }
                } else {
                    // With a preheat but no subscription flag, this builds the same two-button
                    // purchase layout as the no-preheat case.
                    LinearLayout.LayoutParams params =
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.weight = 1;
                    params.height = ScreenUtils.dp2PxInt(context, 46);
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnAddShopcar.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setText("确认购买");
                    binding.btnAddShopcar.setText("加入购物车");
                    binding.btnAddShopcar.setLayoutParams(params);
                    binding.btnSubmit.setLayoutParams(params);
                    binding.btnAddShopcar
                        .setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_333333));
                    binding.btnSubmit.setTextColor(TvDrawableUtils.getInstance().getColorStateList(R.color.color_FFFFFF));
                    binding.btnSubmit.setBackgroundResource(R.color.color_D3C792);
                    binding.btnAddShopcar.setBackgroundResource(R.color.color_FFFFFF);
                }
            }
        }
    }

    public ProductSkuDialog(Context context) {
        // Defaults to the bottom-dialog theme.
        this(context, R.style.CommonBottomDialogStyle);
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    public Product getProduct() {
        return product;
    }

    /**
     * Replaces the product and refreshes the views. It does not reload skuList or the format
     * strings, so setData must have run before it.
     */
    public void setProduct(Product product) {
        this.product = product;
        updateSkuData();
    }

    public ProductSkuDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        // Views and listeners are built at construction time, so binding exists before any setter
        // touches it.
        initView();
    }

    private void initView() {
        binding = DialogProductSkuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside the window cancel the dialog. The window is made full-screen in
        // onAttachedToWindow, so llAll's own click listener below also dismisses.
        setCanceledOnTouchOutside(true);

        binding.ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before dismissing so it does not stay up over the host
                // screen.
                CommonUtil.closeKeybord(binding.etSkuQuantityInput, context);
                dismiss();
            }
        });
        binding.btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = binding.etSkuQuantityInput.getText().toString();
                // Empty input is ignored. The value only drops while it is above 1 (for example 3
                // becomes 2), and the cursor moves to the end of the new text.
                if (TextUtils.isEmpty(inputStr)) {
                    return;
                }
                int currentQuantity = Integer.parseInt(inputStr);
                if (currentQuantity > 1) {
                    int decreaseQuantity = currentQuantity - 1;
                    String decreaseQuantityStr = String.valueOf(decreaseQuantity);
                    binding.etSkuQuantityInput.setText(decreaseQuantityStr);
                    binding.etSkuQuantityInput.setSelection(decreaseQuantityStr.length());
                    updateQuantityOperator(decreaseQuantity);
                }
            }
        });
        binding.btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String inputStr = binding.etSkuQuantityInput.getText().toString();
                // Nothing happens without input or a chosen SKU.
                if (TextUtils.isEmpty(inputStr) || selectedSku == null) {
                    return;
                }
                int currentQuantity = Integer.parseInt(inputStr);
                // With a positive user limit and a quantity above it, the input is reset to the
                // limit and no increment happens.
                if (product.getUserLimit() != null && product.getUserLimit() > 0
                    && currentQuantity > product.getUserLimit()) {
                    showDialog();
                    return;
                }
                // The value only rises while it is below the SKU stock. With stock 5, 4 becomes 5,
                // and a further tap at 5 does nothing.
                if (currentQuantity < selectedSku.getStockQuantity()) {
                    int increaseQuantity = currentQuantity + 1;
                    String increaseQuantityStr = String.valueOf(increaseQuantity);
                    binding.etSkuQuantityInput.setText(increaseQuantityStr);
                    binding.etSkuQuantityInput.setSelection(increaseQuantityStr.length());
                    updateQuantityOperator(increaseQuantity);
                }
            }
        });
        binding.etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard's done action the typed value is clamped into 1..stock. For
                // example, with stock 8, typing 12 yields 8 and typing 0 yields 1.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (selectedSku == null) {
                        return false;
                    }
                    String inputStr = binding.etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(inputStr)) {
                        return false;
                    }

                    int currentQuantity = Integer.parseInt(inputStr);
                    if (currentQuantity <= 1) {
                        binding.etSkuQuantityInput.setText("1");
                        binding.etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (currentQuantity >= selectedSku.getStockQuantity()) {
                        String maxQuantityStr = String.valueOf(selectedSku.getStockQuantity());
                        binding.etSkuQuantityInput.setText(maxQuantityStr);
                        binding.etSkuQuantityInput.setSelection(maxQuantityStr.length());
                        updateQuantityOperator(selectedSku.getStockQuantity());
                    } else {
                        binding.etSkuQuantityInput.setSelection(inputStr.length());
                        updateQuantityOperator(currentQuantity);
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default done
                // behaviour still runs.
                return false;
            }
        });
        binding.etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text (mid-edit) is skipped; the minus, plus and done handlers treat empty
                // input the same way.
                String numberStr = s.toString();
                if (TextUtils.isEmpty(numberStr)) {
                    return;
                }
                int currentQuantity = Integer.parseInt(numberStr);
                // A typed 0 is replaced by "1". That setText re-enters this watcher with "1",
                // which then goes through unchanged.
                if (currentQuantity == 0) {
                    currentQuantity = 1;
                    binding.etSkuQuantityInput.setText("1");
                    binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                }
                updateQuantityOperator(currentQuantity);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String numberStr = s.toString();
                if (TextUtils.isEmpty(numberStr)) {
                    return;
                }
                int currentQuantity = Integer.parseInt(numberStr);
                // A non-zero user limit caps the typed value. With limit 3, typing 5 makes
                // showDialog write "3", which re-triggers the watcher and now passes.
                if (product.getUserLimit() != null && product.getUserLimit() != 0
                    && currentQuantity > product.getUserLimit()) {
                    showDialog();
                    return;
                }
            }
        });
        binding.scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSelect(SkuAttribute attribute) {
                // After each attribute choice, prompts with the first attribute still unselected
                // and passes the prompt text to the callback.
                String attributeValue = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + attributeValue);
                if (callback != null) {
                    callback.getUnSkuTitle(binding.tvSkuInfo.getText().toString());
                }
            }

            @Override
            public void onUnselected(SkuAttribute attribute) {
                // Deselecting clears the chosen SKU and puts the image and stock label back to
                // product level. Because selectedSku is now null, the updateQuantityOperator call
                // at the end disables all quantity controls whatever value it is given.
                skuAttribute = attribute;
                selectedSku = null;
                SingleImageLoader.displayImage(product.getMainImage(), binding.ivSkuLogo);
                String stockQuantity = String.format(stockQuantityFormat, product.getStockQuantity());
                binding.tvSkuQuantity.setText(stockQuantity);
                String attributeValue = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + attributeValue);
                if (callback != null) {
                    callback.getUnSkuTitle(binding.tvSkuInfo.getText().toString());
                }

                String sellingPriceUnit = "";
                binding.tvSkuSellingPriceUnit.setText(sellingPriceUnit);

                if (selectedSku != null && Double.parseDouble(selectedSku.getSellingPrice()) >= 0) {
                    binding.tvSkuSellingPrice.setText(Utils.showPrice(selectedSku.getSellingPrice(), 16));
                }

                // Empty input passes 0; since no SKU is chosen here, the value does not change the
                // result.
                String inputStr = binding.etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(inputStr)) {
                    updateQuantityOperator(Integer.valueOf(inputStr));
                } else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                // A complete SKU has been chosen. The image, info text, discount text, stock label
                // and price switch to it, and the quantity controls are recomputed for the current
                // input.
                selectedSku = sku;
                SingleImageLoader.displayImage(selectedSku.getMainImage(), binding.ivSkuLogo);

                List<SkuAttribute> skuAttributeList = selectedSku.getAttributes();
                StringBuilder attributeBuilder = new StringBuilder();
                for (int i = 0; i < skuAttributeList.size(); i++) {
                    if (i != 0) {
                        attributeBuilder.append("　");
                    }
                    SkuAttribute attribute = skuAttributeList.get(i);
                    attributeBuilder.append(attribute.getKey() + ": " + attribute.getValue() + ",");
                }
                String attributeValue = attributeBuilder.deleteCharAt(attributeBuilder.length() - 1).toString();
                binding.tvSkuInfo.setText("已选：" + attributeValue);

                binding.tvSkuSellingPriceUnit.setText(selectedSku.getDiscountPriceText());
                String stockQuantity = String.format(stockQuantityFormat, selectedSku.getStockQuantity());
                binding.tvSkuQuantity.setText(stockQuantity);

                if (selectedSku != null && Double.parseDouble(selectedSku.getSellingPrice()) >= 0) {
                    binding.tvSkuSellingPrice.setText(Utils.showPrice(selectedSku.getSellingPrice(), 16));
                }

                String inputStr = binding.etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(inputStr)) {
                    // The current input is re-checked against the new SKU's stock, so a quantity
                    // that now equals or exceeds the stock disables plus, subject to the
                    // user-limit override.
                    updateQuantityOperator(Integer.valueOf(inputStr));
                } else {
                    updateQuantityOperator(0);
                }

                if (callback != null) {
                    // Selling price goes into saleMemPrice and origin price into salePrice. Both
                    // are parsed with Double.parseDouble, so they must be numeric strings.
                    SkuPriceBean skuPriceBean = new SkuPriceBean();
                    skuPriceBean.setGoodId(sku.getGoodId());
                    skuPriceBean.setId(sku.getId());
                    skuPriceBean.setSaleMemPrice(Double.parseDouble(sku.getSellingPrice()));
                    skuPriceBean.setSalePrice(Double.parseDouble(sku.getOriginPrice()));
                    skuPriceBean.setSkuCompareText(sku.getSkuCompareText());
                    skuPriceBean.setSkuText(sku.getSkuText());
                    skuPriceBean.setSkuImg(sku.getMainImage());
                    skuPriceBean.setStock(sku.getStockQuantity());
                    callback.getSkuGoods(skuPriceBean, attributeValue);
                }
            }
        });
        // Submit has three paths. A non-empty subscription flag with no preheat time but an
        // activity time confirms straight away. Otherwise, with a non-empty flag, "0" opens the
        // activity reminder and anything else confirms. An empty flag gives a plain confirm. Each
        // confirm requires a chosen SKU and a quantity from 1 up to the SKU's stock.
        binding.btnSubmit.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                String inputStr = binding.etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.show("购买数量不能为空！");
                    return;
                }
                int number = Integer.parseInt(inputStr);
                if (!TextUtils.isEmpty(product.getIsSubscribed())) {
                    if (product.getPreheatTime() == null && product.getActivityTime() != null) {
                        if (selectedSku == null) {
                            if (skuAttribute != null) {
                                ToastUtils.show("请选择" + skuAttribute.getKey());
                            }
                            return;
                        }
                        // In the activity path in normal mode, onAdded is followed by a return, so
                        // the dialog stays open and the keyboard is not closed there.
                        if (number > 0 && number <= selectedSku.getStockQuantity()) {
                            if (mIsShopCar) {
                                if (mCallShopCarback != null) {
                                    mCallShopCarback.onSkuSure(selectedSku, number);
                                }
                            } else if (callback != null) {
                                callback.onAdded(selectedSku, number);
                                return;
                            }
                            CommonUtil.closeKeybord(binding.etSkuQuantityInput, context);
                            dismiss();
                        } else {
                            ToastUtils.show("材料不足，正在筹备中！");
                        }
                        return;
                    }
                    // With no preheat, the product is marked subscribed "1". This sends this click
                    // to the confirm branch, and the flag stays on the product for later reads.
                    if (preheatTime == 0) {
                        product.setIsSubscribed("1");
                    }

                    // "0" hands the product to onActivityOpen without checking quantity or SKU and
                    // without dismissing.
                    if (product.getIsSubscribed().equals("0")) {
                        if (callback != null) {
                            callback.onActivityOpen(product);
                        }
                    } else {
                        if (TextUtils.isEmpty(inputStr)) {
                            ToastUtils.show("购买数量不能为空！");
                            return;
                        }
                        if (selectedSku == null) {
                            if (skuAttribute != null) {
                                ToastUtils.show("请选择" + skuAttribute.getKey());
                            }
                            return;
                        }
                        // A quantity outside 1..stock shows the shortage toast; for example 0, or
                        // 6 with stock 5.
                        if (number <= 0 || number > selectedSku.getStockQuantity()) {
                            ToastUtils.show("材料不足，正在筹备中！");
                            return;
                        }
                        // Cart mode reports through mCallShopCarback only, and normal mode through
                        // callback only; either way the dialog then closes.
                        if (mIsShopCar) {
                            if (mCallShopCarback != null) {
                                mCallShopCarback.onSkuSure(selectedSku, number);
                            }
                        } else if (callback != null) {
                            callback.onAdded(selectedSku, number);
                        }
                        CommonUtil.closeKeybord(binding.etSkuQuantityInput, context);
                        dismiss();
                    }
                } else {
                    if (TextUtils.isEmpty(inputStr)) {
                        ToastUtils.show("购买数量不能为空！");
                        return;
                    }
                    if (selectedSku == null) {
                        if (skuAttribute != null) {
                            ToastUtils.show("请选择" + skuAttribute.getKey());
                        }
                        return;
                    }
                    if (number <= 0 || number > selectedSku.getStockQuantity()) {
                        ToastUtils.show("材料不足，正在筹备中！");
                        return;
                    }
                    if (mIsShopCar) {
                        if (mCallShopCarback != null) {
                            mCallShopCarback.onSkuSure(selectedSku, number);
                        }
                    } else if (callback != null) {
                        callback.onAdded(selectedSku, number);
                    }
                    CommonUtil.closeKeybord(binding.etSkuQuantityInput, context);
                    dismiss();
                }

            }
        });

        binding.btnAddShopcar.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The cart button checks the same things as a plain confirm: non-empty input, a
                // chosen SKU, and a quantity within 1..stock. It then reports to
                // callback.onAddShopCar only, even in cart mode, and dismisses.
                String inputStr = binding.etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(inputStr)) {
                    ToastUtils.show("加入购物车数量不能为空！");
                    return;
                }
                int number = Integer.parseInt(inputStr);
                if (selectedSku == null) {
                    if (skuAttribute != null) {
                        ToastUtils.show("请选择" + skuAttribute.getKey());
                    }
                    return;
                }
                if (number <= 0 || number > selectedSku.getStockQuantity()) {
                    ToastUtils.show("材料不足，正在筹备中！");
                    return;
                }
                if (callback != null) {
                    callback.onAddShopCar(selectedSku, number);
                }
                CommonUtil.closeKeybord(binding.etSkuQuantityInput, context);
                dismiss();
            }
        });
        binding.ivSkuLogo.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Opens an image preview. With no SKU chosen it shows only the product's main
                // image with an empty caption. Otherwise it shows every SKU's image with its SKU
                // text and starts at the SKU whose image matches the chosen one. When several
                // match, the last wins: for example, if SKUs 1 and 2 share the chosen image, it
                // starts at 2.
                if (product != null) {
                    String[] urls = null;
                    int poision = 0;
                    String[] data = null;
                    if (selectedSku == null) {

                        urls = new String[] {product.getMainImage()};
                        data = new String[] {""};
                    } else {
                        List<Sku> skus = product.getSkus();
                        urls = new String[skus.size()];
                        data = new String[skus.size()];
                        for (int i = 0; i < skus.size(); i++) {
                            urls[i] = skus.get(i).getMainImage();
                            data[i] = skus.get(i).getSkuText();
                            if (selectedSku == null) {
                                continue;
                            }
                            if (skus.get(i).getMainImage().equals(selectedSku.getMainImage())) {
                                Log.i(TAG, "onSingleClick: " + i);
                                poision = i;
                            }
                        }
                    }
                    new ShopPhotoShowDialog(context, urls, data, poision).show();
                }
            }
        });
        binding.llAll.setOnClickListener(new ViewUtils.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the llAll container closes the dialog.
                dismiss();
            }
        });
        // setOnClickListener marks a view clickable even when given a null listener, so scAll
        // consumes taps on it with no action.
        binding.scAll.setOnClickListener(null);
    }

    private void showDialog() {
        // Shows no dialog: it writes the product's user limit into the input and puts the cursor
        // at the end. That setText runs the input's TextWatcher again with the limit value.
        binding.etSkuQuantityInput.setText("" + product.getUserLimit());
        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
    }

    /**
     * Sets up the normal flow: it stores the product, mode and listener, loads the format strings,
     * fills the views, and starts the quantity controls at 1. They stay disabled until a SKU is
     * selected, because updateSkuData never preselects outside cart mode.
     */
    public void setData(Product product, int isAdd, Callback callback) {
        this.product = product;
        this.isAdd = isAdd;
        skuList = product.getSkus();
        this.callback = callback;
        priceFormat = context.getString(R.string.comm_price_format);
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);
        updateSkuData();
        updateQuantityOperator(1);
    }

    /**
     * Sets up the cart-edit flow: it hides the cart button and makes submit a full-width "确定".
     * Setting mIsShopCar before updateSkuData lets it preselect the SKU whose id matches the cart
     * entry. The margins here are raw pixels, unlike the dp-converted margins in setIsBuy.
     */
    public void setData(Product product, final CallShopCarback callback, AllGoodListBean bean, boolean isshop) {
        this.product = product;
        skuList = product.getSkus();
        mCallShopCarback = callback;
        mAllGoodListBean = bean;
        mIsShopCar = isshop;
        priceFormat = context.getString(R.string.comm_price_format);
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);
        binding.btnAddShopcar.setVisibility(View.GONE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 25;
        params.rightMargin = 25;
        params.topMargin = 14;
        params.bottomMargin = 16;
        binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
        binding.btnSubmit.setText("确定");
        binding.btnSubmit.setLayoutParams(params);
        updateSkuData();
        updateQuantityOperator(1);
    }

    /**
     * Refreshes the limit text and SKU list, then either shows product-level info or applies a
     * preselected SKU. In normal mode with isAdd not 1, it shows the product image, price, stock
     * and a prompt for the first attribute. In cart mode, the first in-stock SKU whose id equals
     * the cart entry's skuId becomes selectedSku and is shown and reported.
     */
    private void updateSkuData() {
        if (TextUtils.isEmpty(product.getUserLimitText())) {
            binding.tvUserLimit.setText("");
        } else {
            binding.tvUserLimit.setText(product.getUserLimitText());
        }
        binding.scrollSkuList.setSkuList(product.getSkus());
        Sku sku = null;
        List<Sku> lists = product.getSkus();
        for (Sku bean : lists) {
            // The mIsShopCar test sits inside the loop, so outside cart mode no SKU is found. SKUs
            // with zero stock are never preselected.
            if (bean.getStockQuantity() > 0 && mIsShopCar) {
                if (mAllGoodListBean.getSkuId().equals(bean.getId())) {
                    sku = bean;
                    break;
                }
            }
        }
        // Normal mode with isAdd 1 skips this block; with no preselected SKU it then returns,
        // after setting only the limit text and the SKU list.
        if (!mIsShopCar && isAdd != 1) {
            SingleImageLoader.displayImage(product.getMainImage(), binding.ivSkuLogo);
            binding.tvSkuSellingPrice.setText(Utils.showPrice(product.getSellingPrice(),16));
            String stockQuantity = String.format(stockQuantityFormat, product.getStockQuantity());
            binding.tvSkuQuantity.setText(stockQuantity);
            // Requires at least one SKU whose attribute list is non-empty.
            binding.tvSkuInfo.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
            return;
        }
        if (sku == null) {
            return;
        }
        selectedSku = sku;
        binding.scrollSkuList.setSelectedSku(selectedSku);
        SingleImageLoader.displayImage(selectedSku.getMainImage(), binding.ivSkuLogo);
        // The price is shown only when it parses to 0 or more; otherwise the earlier price text
        // stays.
        if (Double.parseDouble(selectedSku.getSellingPrice()) >= 0) {
            binding.tvSkuSellingPrice.setText(Utils.showPrice(selectedSku.getSellingPrice(), 16));
        }
        String stockQuantity = String.format(stockQuantityFormat, selectedSku.getStockQuantity());
        binding.tvSkuQuantity.setText(stockQuantity);

        List<SkuAttribute> skuAttributeList = selectedSku.getAttributes();
        StringBuilder attributeBuilder = new StringBuilder();
        for (int i = 0; i < skuAttributeList.size(); i++) {
            if (i != 0) {
                attributeBuilder.append("　");
            }
            SkuAttribute attribute = skuAttributeList.get(i);
            attributeBuilder.append(attribute.getKey() + ": " + attribute.getValue() + ",");
        }
        String attributeValue = attributeBuilder.deleteCharAt(attributeBuilder.length() - 1).toString();
        binding.tvSkuInfo.setText("已选：" + attributeValue);
        // In cart mode this runs only if callback still holds a listener from an earlier
        // normal-mode setData call.
        if (callback != null) {
            SkuPriceBean skuPriceBean = new SkuPriceBean();
            skuPriceBean.setGoodId(selectedSku.getGoodId());
            skuPriceBean.setId(selectedSku.getId());
            skuPriceBean.setSaleMemPrice(Double.parseDouble(selectedSku.getSellingPrice()));
            skuPriceBean.setSalePrice(Double.parseDouble(selectedSku.getOriginPrice()));
            skuPriceBean.setSkuCompareText(selectedSku.getSkuCompareText());
            skuPriceBean.setSkuText(selectedSku.getSkuText());
            skuPriceBean.setSkuImg(selectedSku.getMainImage());
            skuPriceBean.setStock(selectedSku.getStockQuantity());
            callback.getSkuGoods(skuPriceBean, attributeValue);
        }
    }

    /**
     * 更新加减号按钮状态
     */
    private void updateQuantityOperator(int currentQuantity) {
        // With no SKU, all three quantity controls are disabled. Otherwise minus is off at 1 or
        // below, plus is off at or above stock, and the user limit then overrides plus. A positive
        // limit turns plus back on even at stock; the plus handler's stock check still blocks the
        // increment. A limit of 0 or less turns plus off, and no limit turns it on. For example,
        // stock 5, quantity 5 and limit 10 leave both buttons enabled.
        if (selectedSku == null) {
            binding.btnSkuQuantityMinus.setEnabled(false);
            binding.btnSkuQuantityPlus.setEnabled(false);
            binding.etSkuQuantityInput.setEnabled(false);
        } else {
            if (currentQuantity <= 1) {
                binding.btnSkuQuantityMinus.setEnabled(false);
                binding.btnSkuQuantityPlus.setEnabled(true);
            } else if (currentQuantity >= selectedSku.getStockQuantity()) {
                binding.btnSkuQuantityMinus.setEnabled(true);
                binding.btnSkuQuantityPlus.setEnabled(false);
            } else {
                binding.btnSkuQuantityMinus.setEnabled(true);
                binding.btnSkuQuantityPlus.setEnabled(true);
            }
            binding.etSkuQuantityInput.setEnabled(true);
            if (product.getUserLimit() != null) {
                if (product.getUserLimit() > 0) {
                    binding.btnSkuQuantityPlus.setEnabled(true);
                    binding.etSkuQuantityInput.setEnabled(true);
                } else {
                    binding.btnSkuQuantityPlus.setEnabled(false);
                }
            } else {
                binding.etSkuQuantityInput.setEnabled(true);
                binding.btnSkuQuantityPlus.setEnabled(true);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window window = getWindow();
        // Adjust-pan keeps the quantity input visible above the keyboard. Bottom gravity, a
        // full-window layout and zero decor padding let the dialog content reach the screen edges.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.getDecorView().setPadding(0, 0, 0, 0);
        AppUtils.transparencyBar(getWindow());
    }

    /**
     * Normal-flow listener. getSkuGoods gets a full SKU selection (or a cart preselection),
     * getUnSkuTitle gets the prompt text, onAdded gets submit confirms, onAddShopCar gets
     * cart-button confirms, and onActivityOpen gets submit taps while the subscription flag is
     * "0".
     */
    public interface Callback {
        void getSkuGoods(SkuPriceBean sku, String attributeValue);

        void onActivityOpen(Product product);

        void onAddShopCar(Sku sku, int quantity);

        void getUnSkuTitle(String str);

        void onAdded(Sku sku, int quantity);
    }

    /**
     * Cart-mode listener; it receives submit confirms with the chosen SKU and a quantity within
     * 1..stock.
     */
    public interface CallShopCarback {
        void onSkuSure(Sku sku, int quantity);
    }

    /**
     * Preheat marker read by setIsBuy and the submit handler, where 0 (the default) means no
     * preheat. It must be set before setIsBuy to affect the button layout.
     */
    public long preheatTime;
}
