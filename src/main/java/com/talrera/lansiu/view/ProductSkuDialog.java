/*
 * Presents a bottom-sheet dialog where the user picks a product SKU and a quantity, then hands the
 * choice to listeners. A setData overload stores the Product and listeners and calls
 * updateSkuData, which preselects an in-stock SKU and fills in the image, price and attribute
 * title. The SKU list view's listener then keeps selectedSku, the title and the price in step with
 * the user's picks. Quantity changes pass through the minus and plus buttons, the keyboard's done
 * action and a text watcher; each clamps the number and refreshes the buttons through
 * updateQuantityOperator. The submit and add-to-cart buttons check that every attribute is chosen
 * and the quantity fits before firing callbacks and dismissing, while getProductData and
 * settingSku separately reorder a bean's SKU list into the order of all specification-value
 * combinations.
 */
package com.talrera.lansiu.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.talrera.lansiu.R;
import com.talrera.lansiu.bean.Product;
import com.talrera.lansiu.bean.ProductDetailsBean;
import com.talrera.lansiu.bean.SkuPriceBean;
import com.talrera.lansiu.bean.common.AllGoodListBean;
import com.talrera.lansiu.bean.common.GoodsSkuBean;
import com.talrera.lansiu.databinding.DialogProductSkuBinding;
import com.talrera.lansiu.utils.CommonUtils;
import com.talrera.lansiu.utils.DrawableAllUtils;
import com.talrera.lansiu.utils.GlideEngine;
import com.talrera.lansiu.utils.OnClickUtils;
import com.talrera.lansiu.utils.UserInfoUtil;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.titlebar.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The binding is inflated in the constructor, but product is set only by setData. setData must
 * therefore run before the dialog is shown or any of its listeners fire, since most of them read
 * product without a null check.
 */
public class ProductSkuDialog extends Dialog {

    /**
     * Created once in initView; every view read and write in this class goes through it.
     */
    private DialogProductSkuBinding binding;
    private static final String TAG="ProductSkuDialog";

    /**
     * Null until a setData overload runs; all(), updateSkuData, the quantity handlers and the
     * submit handler read it directly.
     */
    private Product product;

    /**
     * Used for image loading, for the input-method service and for sizing the SKU image.
     */
    private AppCompatActivity context;

    /**
     * The complete selection, set by updateSkuData's default pick and by onSkuSelected, and
     * cleared in onUnselected. While it is null, updateQuantityOperator disables the quantity
     * controls, the plus button does nothing, and the add-to-cart and submit handlers stop, apart
     * from submit's status 2 path.
     */
    private Sku selectedSku;

    /**
     * Only setData(Product, Callback) assigns it; the shop-cart overloads leave it as it was.
     */
    private Callback callback;

    /**
     * Assigned only by the overload taking a boolean. When true, submit reports to
     * mCallShopCarback instead of callback, and updateSkuData compares each SKU's id with
     * mAllGoodListBean.skuId, so that bean must then be non-null.
     */
    private boolean mIsShopCar;

    private CallShopCarback mCallShopCarback;

    private AllGoodListBean mAllGoodListBean;

    /**
     * When non-empty, both purchase buttons refuse to proceed and show a prompt naming this
     * attribute. onSelect and onUnselected set it, and onSkuSelected clears it to null once every
     * attribute is chosen.
     */
    private String mFirstUnselectedAttributeName;
    /**
     * Read only by all(): true sets up the two purchase buttons, and false sets up the reminder
     * button instead.
     */
    private boolean isRemind;
    /**
     * Only its isSubscribed value is read, in all(), to choose the reminder button's label, colour
     * and enabled state.
     */
    public ProductDetailsBean mDetailsBean;

    /**
     * Inflates and wires the views at once, so binding exists for setAddCar, setData and all()
     * before the dialog is shown.
     */
    public ProductSkuDialog(AppCompatActivity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    /**
     * Falls back to the shared bottom-dialog style.
     */
    public ProductSkuDialog(AppCompatActivity context) {
        this(context, R.style.CommonBottomDialogStyle);

    }

    /**
     * Leaves exactly one button visible, styled the same either way with the confirm label. True
     * keeps the add-to-cart button, whose handler calls onAddShopCar and skips the purchase-limit
     * checks; false keeps the submit button with its full chain of checks.
     */
    public void setAddCar(boolean addToCart){
        if(addToCart){
            binding.btnSubmit.setVisibility(View.GONE);
            binding.btnAddShopcar.setVisibility(View.VISIBLE);
            binding.btnAddShopcar.setText("确认");
            binding.btnAddShopcar.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
            binding.btnAddShopcar.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
        }else{
            binding.btnAddShopcar.setVisibility(View.GONE);
            binding.btnSubmit.setVisibility(View.VISIBLE);
            binding.btnSubmit.setText("确认");
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
            binding.btnSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
        }

    }

    /**
     * Only stores the values; the buttons change when all() runs afterwards.
     */
    public  void setIsSubscribed(ProductDetailsBean mDetailsBean,boolean isRemind){
        this.mDetailsBean = mDetailsBean;
        this.isRemind = isRemind;
    }

    /**
     * Must follow setData, because the new-user check below reads product. Calling it again
     * re-applies every visibility and replaces the reminder listener.
     */
    public  void all(){
        if(isRemind){
            // INVISIBLE rather than GONE keeps the reminder button's space in the layout.
            binding.mBtnisSubscribed.setVisibility(View.INVISIBLE);
            binding.btnAddShopcar.setVisibility( View.VISIBLE);
            binding.btnSubmit.setVisibility( View.VISIBLE);
            binding.btnAddShopcar.setText("加入购物车");
            binding.btnSubmit.setText("确认购买");
            binding.btnAddShopcar.setBackgroundResource(R.drawable.shape_sku_shop_cart);
            binding.btnSubmit.setBackgroundResource(R.drawable.shape_sku_shop_cart_ok);
            binding.btnAddShopcar.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.colorFF000000));
            binding.btnSubmit.setTextColor(DrawableAllUtils.getInstance().getColorStateList(R.color.white));
        }else{
            // An isSubscribed of 0, any other value and a null bean all give the enabled reminder;
            // only 1 gives the disabled, grey, already-reminded state.
            if(mDetailsBean != null && mDetailsBean.isSubscribed == 0){
                binding.mBtnisSubscribed.setVisibility(View.VISIBLE);
                binding.mBtnisSubscribed.setBackgroundResource(R.color.colorFF000000);
                binding.mBtnisSubscribed.setText("活动提醒");
                binding.mBtnisSubscribed.setEnabled(true);
            }else if(mDetailsBean != null && mDetailsBean.isSubscribed == 1){
                binding.mBtnisSubscribed.setEnabled(false);
                binding.mBtnisSubscribed.setVisibility(View.VISIBLE);
                binding.mBtnisSubscribed.setBackgroundResource(R.color.colorFFE6E6E6);
                binding.mBtnisSubscribed.setText("活动已提醒");
            }else{
                binding.mBtnisSubscribed.setVisibility(View.VISIBLE);
                binding.mBtnisSubscribed.setBackgroundResource(R.color.colorFF000000);
                binding.mBtnisSubscribed.setText("活动提醒");
                binding.mBtnisSubscribed.setEnabled(true);
            }
        }

            //新用户活动时隐藏加入购物车按钮
        if (product.isNewUserActivity ==1) {
            // Runs after the branches above, so for a new-user activity the add-to-cart button is
            // hidden even when isRemind made it visible. Otherwise it is shown, even in reminder
            // mode.
            binding.btnAddShopcar.setVisibility(View.GONE);
        } else {
            binding.btnAddShopcar.setVisibility(View.VISIBLE);
        }

        // The press only reaches callback, which only setData(Product, Callback) sets.
        binding.mBtnisSubscribed.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                if(callback != null){
                    callback.onItemClickIsSubscribed();
                }
            }
        });
    }

    /**
     * All listeners are attached once, here, and read the fields when they fire. Later setData
     * calls therefore change their behaviour without re-wiring.
     */
    private void initView() {
        binding = DialogProductSkuBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Touches outside the window cancel the dialog.
        setCanceledOnTouchOutside(true);
        binding.ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden while the input's window token is still valid, before
                // dismiss removes the window.
                closeKeybord(binding.etSkuQuantityInput, context);
                dismiss();
            }
        });
        binding.btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enforces a floor of 1: an empty field or a value of 1 or less is left alone.
                // Example: "3" becomes "2", the caret moves to the end, and the buttons are
                // refreshed for 2.
                String qinputString = binding.etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(qinputString)) {
                    return;
                }
                int qinput = Integer.parseInt(qinputString);
                if (qinput <= 1) {
                    return;
                }
                int targetQuantity = qinput - 1;
                String targetString = String.valueOf(targetQuantity);
                // setText also fires the text watcher, which applies its own limits before
                // updateQuantityOperator runs here.
                binding.etSkuQuantityInput.setText(targetString);
                binding.etSkuQuantityInput.setSelection(targetString.length());
                updateQuantityOperator(targetQuantity);
            }
        });
        binding.btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs a selected SKU. A positive userLimit is checked first, and only a quantity
                // already above it is reset by showDialog. With limit 5, stock 10 and no new-user
                // cap, an input of 5 still becomes 6, and the watcher's afterTextChanged then sets
                // it back to 5.
                String qinputString = binding.etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(qinputString) || selectedSku == null) {
                    return;
                }
                int qinput = Integer.parseInt(qinputString);
                if (!(product.getUserLimit() == null || product.getUserLimit() <= 0)) {
                    if (qinput > product.getUserLimit()) {
                        showDialog();
                        return;
                    }
                }
                // Stock ceiling: at or above stock nothing changes. This is what actually stops
                // the plus button, since updateQuantityOperator may leave it enabled.
                if (qinput >= selectedSku.getStockQuantity()) {
                    return;
                }
                int targetQuantity = qinput + 1;
                String targetString = String.valueOf(targetQuantity);
                binding.etSkuQuantityInput.setText(targetString);
                binding.etSkuQuantityInput.setSelection(targetString.length());
                updateQuantityOperator(targetQuantity);
            }
        });
        binding.etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the done action with a SKU selected, the value is clamped into the range 1 to
                // stock. Example with stock 8: "0" becomes "1", "20" becomes "8", and "5" stays
                // while only the caret and buttons update. Returning false lets the default
                // editor-action handling still run.
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String qinputString = binding.etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(qinputString)){
                        return false;
                    }
                    int qinput = Integer.parseInt(qinputString);
                    if (qinput <= 1) {
                        binding.etSkuQuantityInput.setText("1");
                        binding.etSkuQuantityInput.setSelection(1);
                        updateQuantityOperator(1);
                    } else if (qinput >= selectedSku.getStockQuantity()) {
                        // Reaching stock exactly also rewrites the field with the same number,
                        // which re-runs the watcher.
                        String targetString = String.valueOf(selectedSku.getStockQuantity());
                        binding.etSkuQuantityInput.setText(targetString);
                        binding.etSkuQuantityInput.setSelection(targetString.length());
                        updateQuantityOperator(selectedSku.getStockQuantity());
                    } else {
                        binding.etSkuQuantityInput.setSelection(qinputString.length());
                        updateQuantityOperator(qinput);
                    }
                }
                return false;
            }
        });

        binding.etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Every setText in the handlers above, and in this watcher itself, re-enters it.
                // The recursion ends because each replacement value no longer breaks the rule that
                // caused it. An empty field is allowed, so the user can clear it while typing.
                String qinputString = charSequence.toString();
                if (StringUtils.isEmpty(qinputString)) {
                    return;
                }
                int qinput = Integer.parseInt(qinputString);
                // New-user products are capped at purchaseLimit. Example: with limit 2, typing "5"
                // shows the over-limit toast and puts "2" in the field. Only products with the
                // flag at 0 are capped at stock instead, and only when a SKU is selected.
                if (product.isNewUserActivity == 1 && qinput > product.purchaseLimit) { // 如果是新用户 满足这个也限制数量
                    CommonUtils.ToastUtils("该商品已超限购数量！");
                    binding.etSkuQuantityInput.setText(product.purchaseLimit + "");
                    binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                    return;
                } else if(product.isNewUserActivity == 0){
                    if(selectedSku != null){
                        if (qinput > selectedSku.getStockQuantity()) {
                            CommonUtils.ToastUtils("材料不足，正在筹备中！");
                            binding.etSkuQuantityInput.setText(selectedSku.getStockQuantity()+"");
                            binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                            return;
                        }
                    }
                }
                // Zero is replaced by 1, and the local value is updated too so the buttons reflect
                // 1.
                if (qinput == 0) {
                    binding.etSkuQuantityInput.setText("1");
                    binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
                    qinput = 1;
                }
                updateQuantityOperator(qinput);
            }

            @Override
            public void afterTextChanged(Editable editable) {
               // A non-null, non-zero userLimit that the number exceeds makes showDialog write the
               // limit back, and that write again passes through this watcher.
               String qinputString = editable.toString();
                if (StringUtils.isEmpty(qinputString)) {
                    return;
                }
                int qinput = Integer.parseInt(qinputString);
                if (product.getUserLimit() != null && product.getUserLimit()!=0 && qinput > product.getUserLimit()) {
                    showDialog();
                    return;
                }
            }
        });

        binding.scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onUnselected(SkuAttribute unselectedAttribute) {
                // Fired when the user drops an attribute. The selection is cleared, the image goes
                // back to the product's main image, and the title asks for the first unselected
                // attribute as reported by the view, not by the argument's key.
                if (unselectedAttribute != null) {
                    mFirstUnselectedAttributeName = unselectedAttribute.getKey();
                }
                selectedSku = null;
                GlideEngine.createGlideEngine().loadImage(context, product.getMainImage(), binding.ivSkuLogo);
                String firstUnselectedAttributeName = binding.scrollSkuList.getFirstUnelectedAttributeName();
                binding.tvSkuInfo.setText("请选择：" + firstUnselectedAttributeName);
                if (callback != null) {
                    callback.getUnSkuTitle(binding.tvSkuInfo.getText().toString());
                }
                if (product != null) {
                    // The product price is restored only when one of the origin or selling prices
                    // is empty, showing the other. When both are present, the price of the last
                    // selected SKU stays on screen.
                    if (StringUtils.isEmpty(product.getOriginPrice())) {
                        showSkuPrice(product.getSellingPrice(), binding.tvSkuSellingPrice, binding.tvDecimal);
                    } else if (StringUtils.isEmpty(product.getSellingPrice())) {
                        showSkuPrice(product.getOriginPrice(), binding.tvSkuSellingPrice, binding.tvDecimal);
                    }
                }
                String qinputString = binding.etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(qinputString)) {
                    // With selectedSku now null, updateQuantityOperator disables both buttons and
                    // the input whatever number is passed.
                    updateQuantityOperator(Integer.valueOf(qinputString));
                } else {
                    updateQuantityOperator(0);  // 先显示 0
                }
            }

            @Override
            public void onSelect(SkuAttribute selectedAttribute) {
                // A partial pick: only the prompt and mFirstUnselectedAttributeName change, and
                // selectedSku is not touched here.
                String firstUnselectedAttributeName = binding.scrollSkuList.getFirstUnelectedAttributeName();
                mFirstUnselectedAttributeName = firstUnselectedAttributeName;
                binding.tvSkuInfo.setText("请选择：" + firstUnselectedAttributeName);
                if (callback != null) {
                    callback.getUnSkuTitle(binding.tvSkuInfo.getText().toString());
                }
            }

            @Override
            public void onSkuSelected(Sku sku) {
                // Clearing mFirstUnselectedAttributeName here is what lets the purchase buttons
                // proceed.
                mFirstUnselectedAttributeName = null;
                selectedSku = sku;
                GlideEngine.createGlideEngine().loadImage(context, selectedSku.getMainImage(), binding.ivSkuLogo);

                List<SkuAttribute> attributes = selectedSku.getAttributes();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < attributes.size(); i++) {
                    if (i != 0) {
                        stringBuilder.append("　");
                    }
                    SkuAttribute attribute = attributes.get(i);
                    stringBuilder.append(attribute.getKey() + ": " + attribute.getValue()+",");
                }
                String skuTitle = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                binding.tvSkuInfo.setText("已选：" + skuTitle);
                if (callback != null) {
                    callback.getUnSkuTitle(binding.tvSkuInfo.getText().toString());
                }

                binding.tvSkuQuantity.setText(String.valueOf(selectedSku.getStockQuantity()));
                // The price is shown only when the selling price parses to a non-negative number;
                // parseDouble throws on text that is not a number.
                if(selectedSku !=null && Double.parseDouble(selectedSku.getSellingPrice()) >= 0){
                    showSkuPrice(selectedSku.getSellingPrice(), binding.tvSkuSellingPrice, binding.tvDecimal);
                }
                String qinputString = binding.etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(qinputString)) {
                    updateQuantityOperator(Integer.valueOf(qinputString));
                } else {
                    updateQuantityOperator(0);  // 先显示 0
                }
                if (callback != null) {
                    // The bean maps the selling price to the member-price field and the origin
                    // price to the sale-price field, both parsed from text. It is passed along
                    // with the same title shown after the "selected" prefix.
                    SkuPriceBean skuGoods = new SkuPriceBean();
                    skuGoods.setGoodId(sku.getGoodId());
                    skuGoods.setId(sku.getId());
                    skuGoods.setSaleMemPrice(  Double.parseDouble(sku.getSellingPrice()));
                    skuGoods.setSalePrice(  Double.parseDouble(sku.getOriginPrice()));
                    skuGoods.setSkuCompareText(sku.getSkuCompareText());
                    skuGoods.setSkuText(sku.getSkuText());
                    skuGoods.setSkuImg(sku.getMainImage());
                    skuGoods.setStock(sku.getStockQuantity());
                    callback.getSkuGoods(skuGoods, skuTitle);
                }
            }
        });

        binding.btnSubmit.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Checks run in this order: empty quantity, an unselected attribute, the status 2
                // shortcut, no SKU, then the stock and purchase-limit range.
                final String qinputString = binding.etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(qinputString)) {
                    CommonUtils.ToastUtils("购买数量不能为空！");
                    return;
                }
                int qinput = Integer.parseInt(qinputString);
                if (TextUtils.isEmpty(qinputString)) {
                    CommonUtils.ToastUtils("购买数量不能为空！");
                    return;
                }
                if (!StringUtils.isEmpty(mFirstUnselectedAttributeName)) {
                    CommonUtils.ToastUtils("请选择" + mFirstUnselectedAttributeName);
                    return;
                }

                // With status 2, the quantity goes to addShoppoingCartCallback with no stock or
                // limit check. selectedSku may be null here, and the dialog stays open.
                if(product.getStatus() ==2){
                    if (null != addShoppoingCartCallback) {
                        addShoppoingCartCallback.onAddShopCar(selectedSku, qinput);
                    }
                    return;
                }
                if (selectedSku == null) {
                    return;
                }
                // Accepted quantities lie between 1 and the SKU's stock.
                if (qinput > 0 && qinput <= selectedSku.getStockQuantity()) {
                    // A purchaseLimit of 0 means no cap. A positive limit blocks larger quantities
                    // and a negative one blocks every quantity, both with the over-limit toast.
                    // Example: limit 3 and quantity 4 stop here.
                    if (product.purchaseLimit != 0 && (product.purchaseLimit <= 0 || qinput > product.purchaseLimit)) {
                        if(product.purchaseLimit == 0){
                            CommonUtils.ToastUtils("该商品已超限购数量！");
                        }else if(qinput > product.purchaseLimit){
                            CommonUtils.ToastUtils("该商品已超限购数量！");
                        }
                        return;
                    }
                    // mIsShopCar picks the single main receiver: mCallShopCarback in cart mode,
                    // callback otherwise.
                    if (mIsShopCar) {
                        if (null != mCallShopCarback) {
                            mCallShopCarback.onSkuSure(selectedSku, qinput);
                        }
                    } else {
                        if (null != callback) {
                            callback.onConfirmOrder(selectedSku, qinput);
                        }
                    }
                    // addShoppoingCartCallback hears every accepted submit, on top of the main
                    // receiver.
                    if (null != addShoppoingCartCallback) {
                        addShoppoingCartCallback.onAddShopCar(selectedSku, qinput);
                    }
                    closeKeybord(binding.etSkuQuantityInput, context);
                    dismiss();
                }else {
                    // For quantities of 0 or above stock, only an over-limit case is reported.
                    // Example: stock 5, purchaseLimit 10 and quantity 7 show nothing, while with
                    // purchaseLimit 0 any positive quantity shows the toast.
                    int stockInt =   product.purchaseLimit;
                    if(qinput > stockInt ){
                        CommonUtils.ToastUtils("该商品已超限购数量！");
                        return;
                    }
                }
            }
        });
        // 加入到购物车页面
        binding.btnAddShopcar.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Add-to-cart checks the empty quantity and unselected attributes, then only the
                // stock range: there is no status 2 shortcut and no purchase-limit check. Both
                // callback.onAddShopCar and addShoppoingCartCallback are told before the keyboard
                // closes and the dialog dismisses. Nothing happens when no SKU is selected.
                final String qinputString = binding.etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(qinputString)) {
                    CommonUtils.ToastUtils("加入购物车数量不能为空！");
                    return;
                }
                int qinput = Integer.parseInt(qinputString);
                if (!StringUtils.isEmpty(mFirstUnselectedAttributeName)) {
                    CommonUtils.ToastUtils("请选择" + mFirstUnselectedAttributeName);
                    return;
                }

                if (selectedSku != null) {
                    try{
                        if (qinput > 0 && qinput <= selectedSku.getStockQuantity()) {
                            if (callback != null) {
                                callback.onAddShopCar(selectedSku, qinput);
                            }
                            if (null != addShoppoingCartCallback) {
                                addShoppoingCartCallback.onAddShopCar(selectedSku, qinput);
                            }
                            closeKeybord(binding.etSkuQuantityInput, context);
                            dismiss();
                        }else {
                            CommonUtils.ToastUtils("材料不足，正在筹备中!");
                        }
                    }catch (Exception e){
                        // Once stock is set to 0, the range test fails for any quantity above
                        // zero, so this path ends in the out-of-stock toast.
                        selectedSku.setStockQuantity(0);
                        if (qinput > 0 && qinput <= selectedSku.getStockQuantity()) {
                            if (callback != null) {
                                callback.onAddShopCar(selectedSku, qinput);
                            }
                            if (null != addShoppoingCartCallback) {
                                addShoppoingCartCallback.onAddShopCar(selectedSku, qinput);
                            }
                            closeKeybord(binding.etSkuQuantityInput, context);
                            dismiss();
                        }else {
                            CommonUtils.ToastUtils("材料不足，正在筹备中!");
                        }

                    }

                }
            }
        });

        binding.ivSkuLogo.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The viewer gets every SKU's image and text in list order. It starts at the last
                // SKU whose image equals the selected one's, or at 0 when none match or nothing is
                // selected. Example: images a, b, a with a selected give index 2. SKUs with an
                // empty image stay in the lists but are never matched.
                if (product == null || product.getSkus() == null) {
                    return ;
                }
                List<String> images = new ArrayList<>();
                List<Sku> skus = product.getSkus();
                String[] skuTexts = new String[skus.size()];
                int index = 0;
                for (int i = 0; i < skus.size(); i++) {
                    images.add(skus.get(i).getMainImage());
                    skuTexts[i] = skus.get(i).getSkuText();
                    if (selectedSku != null) {
                        if (StringUtils.isEmpty(product.getSkus().get(i).getMainImage())) {
                           continue;
                        }
                        if (skus.get(i).getMainImage().equals(selectedSku.getMainImage())) {
                            Log.i(TAG, "onSingleClick: " + i);
                            index = i;
                        }
                    }
                }

                ImgBigShowDialog imgBigShowDialog = new ImgBigShowDialog(context, images, skuTexts, index);
                imgBigShowDialog.show();
            }
        });

        // Tapping llAll closes the dialog without hiding the keyboard first.
        binding.llAll.setOnClickListener(new OnClickUtils() {
            @Override
            protected void onNoDoubleClick(View v) {
                dismiss();
            }
        });

        // Setting any listener, even null, makes a View clickable, so taps on scAll are consumed
        // there instead of reaching a clickable parent.
        binding.scAll.setOnClickListener(null);
    }

    /**
     * Writes userLimit into the field and puts the caret at the end; nothing else is shown, and
     * the setText passes through the text watcher.
     */
    private void showDialog() {
        binding.etSkuQuantityInput.setText("" + product.getUserLimit());
        binding.etSkuQuantityInput.setSelection(binding.etSkuQuantityInput.getText().toString().length());
    }

    /**
     * Entry point for the product-details path. It sets callback, shows add-to-cart unless this is
     * a new-user activity, and resets isGoodsDetails so updateSkuData reports the default SKU's
     * title once more.
     */
    public void setData(Product product, Callback callback) {
        this.product = product;
        this.callback = callback;

        if (product.isNewUserActivity == 1) {
            binding.btnAddShopcar.setVisibility(View.GONE);
        } else {
            binding.btnAddShopcar.setVisibility(View.VISIBLE);
        }
        isGoodsDetails = true;
        updateSkuData();
        // The buttons are refreshed for quantity 1 without touching the field's text.
        updateQuantityOperator(1);
    }

    /**
     * Builds a Cartesian product by backtracking. first is the index of the dimension being filled
     * and always equals data.size(), and each complete row is copied before data is unwound.
     * Example: [[red, blue], [S, M]] yields [red, S], [red, M], [blue, S], [blue, M], with the
     * first dimension varying slowest. An empty dataList yields one empty row, and any empty
     * dimension yields none.
     */
    private void sort(List<List<String>> dataList, List<List<String>> skuList, List<String> data, Integer first) {

        if (data.size() == dataList.size()) {
            skuList.add(new ArrayList(data));
            return;
        }
        List<String> list = dataList.get(first);
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i));
            sort(dataList, skuList, data, first + 1);
            data.remove(data.size() - 1);
        }

    }

    /**
     * Starts the recursion with an empty row at dimension 0.
     */
    private List<List<String>> getSkuList(List<List<String>> dataList) {
        List<List<String>> skuList = new ArrayList<>();
        List<String> data = new ArrayList<>();
        sort(dataList, skuList, data, 0);
        return skuList;
    }

    /**
     * While true, the next updateSkuData reports the default SKU's title through callback and then
     * sets this flag false. Once it is false, updateSkuData preselects only the cart's own SKU in
     * cart mode and nothing otherwise. Only setData(Product, Callback) sets it true again.
     */
    private boolean isGoodsDetails = true;

    /**
     * 规格处理。
     */
    public Object getProductData(Object okBean, int goodsType) {
        // goodsType 1 copies a ProductDetailsBean's specification names and values into
        // GoodsSkuBean form, 2 uses a GoodsSkuBean's list as it is, and any other type leaves the
        // list empty. settingSku then reorders okBean's skuList in place, and the same object is
        // returned. Any exception, such as a failed cast, is printed and okBean comes back as it
        // stands.
        List<GoodsSkuBean.SpecificationListBean> specificationList = new ArrayList<>();
        try {

            if (1 == goodsType) {
                ProductDetailsBean detailsBean = (ProductDetailsBean) okBean;

                if (null != detailsBean.specificationList) {
                    for (int i = 0; i < detailsBean.specificationList.size(); i++) {
                        GoodsSkuBean.SpecificationListBean specificationListBean = new GoodsSkuBean.SpecificationListBean();
                        specificationListBean.specificationName = detailsBean.specificationList.get(i).specificationName;
                        List<GoodsSkuBean.SpecificationListBean.SpecificationValueListBean> list = new ArrayList<>();
                        for (int j = 0; j < detailsBean.specificationList.get(i).specificationValueList.size(); j++) {
                            GoodsSkuBean.SpecificationListBean.SpecificationValueListBean specificationValueListBean = new GoodsSkuBean.SpecificationListBean.SpecificationValueListBean();
                            specificationValueListBean.specificationValue = detailsBean.specificationList.get(i).specificationValueList.get(j).specificationValue;
                            list.add(specificationValueListBean);
                        }
                        specificationListBean.specificationValueList = list;
                        specificationList.add(specificationListBean);
                    }
                }
            } else if (2 == goodsType) {
                GoodsSkuBean skuBean = (GoodsSkuBean) okBean;
                if (null != skuBean.specificationList) {
                    specificationList = skuBean.specificationList;
                }
            }


            settingSku(goodsType, okBean, specificationList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return okBean;
    }

    private void settingSku(int goodsType, Object okBean, List<GoodsSkuBean.SpecificationListBean> specificationList) {

        List<List<String>> dataList = new ArrayList<>();// 所有规格类型的集合
        Map<Integer, String[]> skuMap = new HashMap<>();// 规格名对应的所有规格值,Map的key为规格序号
        for (int i = 0; i < specificationList.size(); i++) {
            String[] skuValueArr = new String[specificationList.get(i).specificationValueList.size()]; // 规格值
            for (int j = 0; j < specificationList.get(i).specificationValueList.size(); j++) {
                String specificationValue = specificationList.get(i).specificationValueList.get(j).specificationValue;
                skuValueArr[j] = specificationValue;
            }
            skuMap.put(i, skuValueArr);
        }

        // The order in which entrySet is iterated decides the order of dimensions in each
        // combination, and with it the order of values in the generated text.
        for (Map.Entry<Integer, String[]> entry : skuMap.entrySet()) {
            List<String> list2 = new ArrayList<>(Arrays.asList(skuMap.get(entry.getKey())));
            dataList.add(list2);
        }
        // 获取全部规格组合
        List<List<String>> skuListArr = getSkuList(dataList);


        List<String> skuListStringList = new ArrayList<>();
        for (List<String> stringList : skuListArr) {
            // A row's toString form "[red, S]" becomes "red,S". Removing every space also strips
            // spaces inside values, so "light blue" becomes "lightblue".
            String goodSkuStringData = stringList.toString().replace("[", "").replace("]", "").replace(" ", "");
            skuListStringList.add(goodSkuStringData);
        }

        List<String> skuList = new ArrayList<>(); // 每种组合对应的规格文本（规格名:规格值;规格名:规格值）
        for (String skuLS : skuListStringList) {
            // Each value takes the first specification name not yet in the text. Example: names
            // Color and Size with row "red,S" give "Color:red;Size:S" once the last semicolon is
            // cut. Matching uses String.contains, so a name or value already occurring anywhere in
            // the built text is skipped.
            String[] skurr = skuLS.split(",");
            String sku = "";
            for (String st : skurr) {
                for (GoodsSkuBean.SpecificationListBean listBean : specificationList) {
                    if(!sku.contains(listBean.specificationName) && !sku.contains(st)){
                        sku += listBean.specificationName + ":" +st+ ";";
                    }
                }
            }
            if (sku.endsWith(";")) {
                sku = sku.substring(0, sku.length() - 1);
            }
            skuList.add(sku);
        }

        // Each bean SKU whose skuText equals generated text k gets sort k; SKUs with no match keep
        // the sort value they already had.
        if (goodsType == 1) {
            ProductDetailsBean detailsBean = (ProductDetailsBean) okBean;
            for (int k = 0; k < skuList.size(); k++) {
                for (ProductDetailsBean.SkuListBean listBean : detailsBean.skuList) {
                    if (skuList.get(k).equals(listBean.skuText)) {
                        listBean.sort = k;
                    }
                }
            }

            // Collections.sort is stable, so SKUs with equal sort keep their relative order; the
            // comparator returns only the sign of the difference.
            Collections.sort((detailsBean.skuList), new Comparator<ProductDetailsBean.SkuListBean>() {
                @Override
                public int compare(ProductDetailsBean.SkuListBean skuListBean, ProductDetailsBean.SkuListBean t1) {
                    int entiy1 = skuListBean.sort;
                    int entiy2 = t1.sort;

                    int temp = entiy1 - entiy2;
                    if (temp > 0) {
                        return 1;
                    } else if (temp < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }

            });

        } else  if (goodsType == 2){
            // Applies the same matching and ordering to a GoodsSkuBean.
            GoodsSkuBean goodsSkuBeanAll = (GoodsSkuBean) okBean;
            for (int k = 0; k < skuList.size(); k++) {
                for (GoodsSkuBean.SkuListBean listBean : goodsSkuBeanAll.skuList) {
                    if (skuList.get(k).equals(listBean.skuText)) {
                        listBean.sort = k;
                    }
                }
            }

            Collections.sort((goodsSkuBeanAll.skuList), new Comparator<GoodsSkuBean.SkuListBean>() {
                @Override
                public int compare(GoodsSkuBean.SkuListBean skuListBean, GoodsSkuBean.SkuListBean t1) {
                    int entiy1 = skuListBean.sort;
                    int entiy2 = t1.sort;

                    int temp = entiy1 - entiy2;
                    if (temp > 0) {
                        return 1;
                    } else if (temp < 0) {
                        return -1;
                    } else {
                        return 0;
                    }
                }

            });
        }


    }


    /**
     * Entry point for cart mode. It hides add-to-cart, widens submit to full width with fixed
     * pixel margins and the OK label, and records mIsShopCar. callback is not changed here, so
     * title and price notices go only to a callback set earlier.
     */
    public void setData(Product product, CallShopCarback callback, AllGoodListBean allGoodListBean, boolean mIsShopCar) {
        this.product = product;
        this.mCallShopCarback = callback;
        this.mAllGoodListBean = allGoodListBean;
        this.mIsShopCar = mIsShopCar;
        binding.btnAddShopcar.setVisibility(View.GONE);
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        submitParams.leftMargin = 25;
        submitParams.rightMargin = 25;
        submitParams.topMargin = 14;
        submitParams.bottomMargin = 16;
        binding.btnSubmit.setText("确定");
        binding.btnSubmit.setLayoutParams(submitParams);
        updateSkuData();
        updateQuantityOperator(1);
    }

    /**
     * Uses the same layout as the cart overload but adds addShoppoingCartCallback, and leaves
     * mIsShopCar at its previous value.
     */
    public void setData(Product product, CallShopCarback callback, AllGoodListBean allGoodListBean, AddShoppoingCartCallback addCallback ) {
        this.product = product;
        this.mCallShopCarback = callback;
        this.mAllGoodListBean = allGoodListBean;
        this.addShoppoingCartCallback = addCallback;
        binding.btnAddShopcar.setVisibility(View.GONE);
        LinearLayout.LayoutParams submitParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        submitParams.leftMargin = 25;
        submitParams.rightMargin = 25;
        submitParams.topMargin = 14;
        submitParams.bottomMargin = 16;
        binding.btnSubmit.setText("确定");
        binding.btnSubmit.setLayoutParams(submitParams);
        updateSkuData();
        updateQuantityOperator(1);

    }

    /**
     * The SKU list is handed to the view first; a default is then chosen and pushed back with
     * setSelectedSku.
     */
    private void updateSkuData() {

        if (TextUtils.isEmpty(product.getUserLimitText())) {
            binding.tvUserLimit.setText("");
        } else {
            binding.tvUserLimit.setText(product.getUserLimitText());
        }

        // Every SKU takes the product's status before the list view receives them.
        for (int i = 0; i < product.getSkus().size(); i++) {
            product.getSkus().get(i).setStatus(product.getStatus());
        }
        binding.scrollSkuList.setSkuList(product.getSkus());
        Sku firstSku = null;
        // The first in-stock SKU that passes the test is preselected, and out-of-stock SKUs never
        // are. In cart mode, the SKU whose id equals mAllGoodListBean.skuId always passes. Any
        // other SKU passes only while isGoodsDetails is true, and passing sends its title to
        // callback and clears that flag. mAllGoodListBean is read only when mIsShopCar is true.
        for (Sku sku : product.getSkus()) {
            // 无库存直接过滤掉
            if (sku.getStockQuantity() <= 0) {
                continue;
            }
            if (!mIsShopCar || !mAllGoodListBean.skuId.equals(sku.getId())) {
                // 存在有货的sku，设置为默认选择的值；
                if (!isGoodsDetails) {
                    continue;
                }
                if (callback != null) {
                    List<SkuAttribute> attributes = sku.getAttributes();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < attributes.size(); i++) {
                        if (i != 0) {
                            stringBuilder.append("　");
                        }
                        SkuAttribute attribute = attributes.get(i);
                        stringBuilder.append(attribute.getKey() + ": " + attribute.getValue()+",");
                    }
                    // Uses the same "key: value" title format as onSkuSelected, but sends it
                    // without the prefix and only through getUnSkuTitle.
                    String skuTitle = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
                    callback.getUnSkuTitle(skuTitle);
                }
                isGoodsDetails = false;
            }
            firstSku = sku;
            break;
        }
        // 只有一个sku且无库存时，展示该sku的信息
        if (product.getSkus() != null && product.getSkus().size() == 1 && product.getSkus().get(0).getStockQuantity() == 0) {
            // A lone SKU with no stock is displayed with its image, price and title, without being
            // made the selection.
            GlideEngine.createGlideEngine().loadImage(context, product.getSkus().get(0).getMainImage(), binding.ivSkuLogo);
            showSkuPrice(product.getSkus().get(0).getSellingPrice(), binding.tvSkuSellingPrice, binding.tvDecimal);

            List<SkuAttribute> attributes = product.getSkus().get(0).getAttributes();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    stringBuilder.append("　");
                }
                SkuAttribute attribute = attributes.get(i);
                stringBuilder.append(attribute.getKey() + ": " + attribute.getValue()+",");
            }
            String skuTitle = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
            binding.tvSkuInfo.setText("已选：" + skuTitle);
        }


        // Width and height come from the same call, so the image is square.
        ViewGroup.LayoutParams layoutParams = binding.ivSkuLogo.getLayoutParams();
        layoutParams.width = UserInfoUtil.getSizeWidth(context,0.296);
        layoutParams.height =  UserInfoUtil.getSizeWidth(context,0.296);
        binding.ivSkuLogo.setLayoutParams(layoutParams);

        // With no default, only status 2 gets the generic goods image and a bare prompt;
        // selectedSku keeps whatever value it had.
        if (firstSku == null) {
            if(product.getStatus() ==2){
                GlideEngine.createGlideEngine().loadImage(context, product.getGoodsImageUrl(), binding.ivSkuLogo);
                binding.tvSkuInfo.setText("请选择");
            }
            return;
        }
        // The default is pushed to the view, shown, and reported to callback as a SkuPriceBean
        // built the same way as in onSkuSelected.
        selectedSku = firstSku;
        binding.scrollSkuList.setSelectedSku(selectedSku);
        GlideEngine.createGlideEngine().loadImage(context, selectedSku.getMainImage(), binding.ivSkuLogo);
        showSkuPrice(selectedSku.getSellingPrice(), binding.tvSkuSellingPrice, binding.tvDecimal);
        binding.tvSkuQuantity.setText(String.valueOf(selectedSku.getStockQuantity()));

        List<SkuAttribute> attributes = selectedSku.getAttributes();
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < attributes.size(); i++) {
            if (i != 0) {
                stringBuilder.append("　");
            }
            SkuAttribute attribute = attributes.get(i);
            stringBuilder.append(attribute.getKey() + ": " + attribute.getValue()+",");
        }

        String skuInfoTitle = stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();

        binding.tvSkuInfo.setText("已选：" + skuInfoTitle);
        if (callback != null) {
            SkuPriceBean skuGoods = new SkuPriceBean();
            skuGoods.setGoodId(selectedSku.getGoodId());
            skuGoods.setId(selectedSku.getId());
            skuGoods.setSaleMemPrice(  Double.parseDouble(selectedSku.getSellingPrice()));
            skuGoods.setSalePrice(  Double.parseDouble(selectedSku.getOriginPrice()));
            skuGoods.setSkuCompareText(selectedSku.getSkuCompareText());
            skuGoods.setSkuText(selectedSku.getSkuText());
            skuGoods.setSkuImg(selectedSku.getMainImage());
            skuGoods.setStock(selectedSku.getStockQuantity());
            callback.getSkuGoods(skuGoods, skuInfoTitle);
        }
    }

    private void showSkuPrice(String price, TextView skuPricet, TextView skumPriceDecimaltv) {
        // getMapPrice is called once per view: its "showPrice" entry goes to the first view and
        // its "showDecimal" entry to the second.
        skuPricet.setText((CharSequence) UserInfoUtil.getMapPrice(price).get("showPrice"));
        skumPriceDecimaltv.setText((CharSequence) UserInfoUtil.getMapPrice(price).get("showDecimal"));
    }

    /**
     * 通过既定商品上限值、商品库存值、用户选择的数量判断 “+” “-” 按钮的可点击性
     */
    private void updateQuantityOperator(int qinput) {
        // With no SKU, every control is disabled. Otherwise minus is off at 1 or below, and plus
        // is off at stock or above. The userLimit block then decides plus on its own: a null or
        // positive limit enables it, and zero or a negative value disables it, overriding the
        // stock result. Example: stock 3, quantity 3 and a null limit leave plus enabled, and the
        // plus handler's own check stops the increment.
        if (selectedSku == null) {
            binding.btnSkuQuantityMinus.setEnabled(false);
            binding.btnSkuQuantityPlus.setEnabled(false);
            binding.etSkuQuantityInput.setEnabled(false);
            return;
        }
        if (qinput <= 1) {
            binding.btnSkuQuantityMinus.setEnabled(false);
            binding.btnSkuQuantityPlus.setEnabled(true);
        } else if (qinput >= selectedSku.getStockQuantity()) {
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

    /**
     * 通知监听器
     */
    public interface Callback {
        /**
         * 确定回调
         */
        void onConfirmOrder(Sku sku, int num);

        /**
         * 加入购物车回调
         */
        void onAddShopCar(Sku sku, int num);

        /**
         * 选择规格回调（已选标题）
         */
        void getUnSkuTitle(String skuTitle);

        /**
         * 选择规格获取规格实体类
         */
        void getSkuGoods(SkuPriceBean sku, String Title);

        /**
         * 关注
         */
        void onItemClickIsSubscribed();
    }

    /**
     * Receives the submit only when mIsShopCar is true.
     */
    public interface CallShopCarback {
        void onSkuSure(Sku sku, int num);
    }

    /**
     * Package-private and set only by the addCallback setData overload. It is told of status 2
     * submits, accepted submits and accepted add-to-cart presses.
     */
    AddShoppoingCartCallback addShoppoingCartCallback;
    public interface AddShoppoingCartCallback {
        void onAddShopCar(Sku sku, int num);
    }

    /**
     * Runs each time the dialog's window is attached. It makes the window fill the screen, anchors
     * the content at the bottom, and pans rather than resizes when the keyboard opens.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Window dialogWindow = getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);//这样可以消除边距
        AppUtils.transparencyBar(getWindow());

    }

    /*
     * 关闭键盘事件
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        // Static, so any caller can close the keyboard for a given field; it works through that
        // field's window token.
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }


}
