/*
 * Binds meeting-list entries (MettingListBean.DataBean) to rows of a RecyclerView, with one row
 * layout for every item. onCreateViewHolder builds a ViewHolder over item_metting_reserve, and
 * onBindViewHolder then fills the inherited binding each time a row is shown or reused. A bind
 * copies four text fields and starts a Glide image load with the adapter's stored Context. It then
 * paints 48 cells of the included layout, bg1 to bg48, each from the status of the matching entry
 * in the bean's times list. The Context given to the constructor is the only state the adapter
 * keeps, and the inner ViewHolder reads it directly.
 */
package com.renrerex.gyndsupport.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.renrerex.gyndsupport.R;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewAdapter;
import com.renrerex.gyndsupport.base.baseadapter.BaseRecyclerViewHolder;
import com.renrerex.gyndsupport.databinding.ItemMettingReserveBinding;
import com.renrerex.gyndsupport.module.model.bean.MettingListBean;

/**
 * Rows are typed as MettingListBean.DataBean through the generic base adapter, so every holder
 * created here receives beans of that type in onBindViewHolder. Apart from what the base class
 * holds, the only state here is the Context used for image loading.
 */
public class MettingReserveAdapter extends BaseRecyclerViewAdapter<MettingListBean.DataBean>  {

    /**
     * Kept for the adapter's whole life and read only by the inner ViewHolder when it starts a
     * Glide request, so Glide works against this Context for every row.
     */
    private Context context;

    /**
     * Only the Context is captured; no item data comes through this constructor.
     */
    public MettingReserveAdapter(Context context){

        this.context = context;
    }

    /**
     * The viewType argument is not consulted, so every row, whatever its type, gets a new
     * ViewHolder built over item_metting_reserve; a second row layout would need a branch on
     * viewType here.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent,R.layout.item_metting_reserve);
    }

    /**
     * Declared as a non-static inner class so that onBindViewHolder can read the outer adapter's
     * context field for Glide. Its type arguments fix the bean type and make the inherited binding
     * an ItemMettingReserveBinding, which gives typed access to title, img and the includeSearch
     * cells.
     */
    private class ViewHolder extends BaseRecyclerViewHolder<MettingListBean.DataBean, ItemMettingReserveBinding>{


        /**
         * Passes the parent and layout id straight to the base holder; the binding field used in
         * onBindViewHolder is inherited from BaseRecyclerViewHolder rather than created here.
         */
        ViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        /**
         * Writes every visible field of the row from one bean. Because holders are recycled, each
         * view touched here is set on every bind, so nothing from a previously shown bean
         * survives. The status cells read bean.getTimes() at indices 0 through 47, so a bean must
         * carry at least 48 time entries for the bind to complete.
         */
        @Override
        public void onBindViewHolder(MettingListBean.DataBean bean, int position) {
            // Flushes any pending data-binding expressions at once instead of waiting for the next
            // frame, before the explicit setters below write their own values.
            binding.executePendingBindings();

            // The text views are set in full on every bind, which overwrites whatever a reused
            // holder showed before.
            binding.content.setText(bean.getContent());
            binding.title.setText(bean.getTitle());
            binding.address.setText(bean.getAddress());
            // Concatenating with an empty string turns the limit into text first; if getLimit
            // returns an int, passing it bare to setText would make Android look it up as a string
            // resource id instead of printing it. A limit of 30, for example, is shown as 30.
            binding.limit.setText(bean.getLimit()+"");

            // Loads the bean's image into the img view using the adapter's Context. A new into
            // call on the same ImageView replaces the request Glide held for it, so a recycled row
            // does not end up showing the earlier bean's picture.
            Glide.with(context)
                    .load(bean.getImg())
                    .into(binding.img);

            // Cell bg1 mirrors index 0 of times. Each of the 48 blocks uses the same four-way
            // choice: status 0 sets a drawable, 1 and 2 set fixed colours, and any other value,
            // such as 3 or -1, falls through to the last branch. getStatus is called again in each
            // condition, so up to three reads happen per cell.
            if (bean.getTimes().get(0).getStatus()==0){
                // Status 0 is the only case that uses a drawable resource rather than a colour;
                // even indices such as this one (0) use bg_xgz, and odd indices use bg_xgz2.
                binding.includeSearch.bg1.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(0).getStatus()==1){
                // Color.parseColor accepts the #AARRGGBB form, so this eight-digit value carries
                // its own alpha byte of ff and is fully opaque.
                binding.includeSearch.bg1.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(0).getStatus()==2){
                // Same eight-digit #AARRGGBB form with alpha ff; only a status of exactly 2
                // reaches this branch.
                binding.includeSearch.bg1.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                // Six-digit #RRGGBB strings are parsed as opaque by Color.parseColor. This else
                // also catches every status outside 0 to 2, so cell bg1 is never left without a
                // background of its own.
                binding.includeSearch.bg1.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 1 feeds cell bg2; 1 is odd, so status 0 picks bg_xgz2 here rather than bg_xgz.
            // The cell number is always the index plus one throughout the 48 blocks.
            if (bean.getTimes().get(1).getStatus()==0){
                binding.includeSearch.bg2.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(1).getStatus()==1){
                binding.includeSearch.bg2.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(1).getStatus()==2){
                binding.includeSearch.bg2.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg2.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 2 feeds bg3; being even, status 0 returns to bg_xgz, so the two drawables
            // alternate from one cell to the next.
            if (bean.getTimes().get(2).getStatus()==0){
                binding.includeSearch.bg3.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(2).getStatus()==1){
                binding.includeSearch.bg3.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(2).getStatus()==2){
                binding.includeSearch.bg3.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                // Fallback for cell bg3: a status of 5 at index 2, for instance, lands here and
                // gets the six-digit colour.
                binding.includeSearch.bg3.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 3 drives bg4 and, being odd, status 0 selects bg_xgz2. Each block touches only
            // its own cell, so the blocks give the same result whatever order they run in.
            if (bean.getTimes().get(3).getStatus()==0){
                binding.includeSearch.bg4.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(3).getStatus()==1){
                binding.includeSearch.bg4.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(3).getStatus()==2){
                binding.includeSearch.bg4.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg4.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 4 feeds bg5, even, so bg_xgz on status 0. Changing how one status is drawn for
            // every cell means making the same edit in all 48 blocks, since each block carries its
            // own copy of the mapping.
            if (bean.getTimes().get(4).getStatus()==0){
                binding.includeSearch.bg5.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(4).getStatus()==1){
                binding.includeSearch.bg5.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(4).getStatus()==2){
                binding.includeSearch.bg5.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg5.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 5 feeds bg6 (odd, bg_xgz2 on status 0). Statuses 1 and 2 give the same colours
            // here as in every other cell; only status 0 depends on the index's parity.
            if (bean.getTimes().get(5).getStatus()==0){
                binding.includeSearch.bg6.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(5).getStatus()==1){
                binding.includeSearch.bg6.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(5).getStatus()==2){
                binding.includeSearch.bg6.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg6.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 6 paints bg7; even parity, so status 0 means bg_xgz.
            if (bean.getTimes().get(6).getStatus()==0){
                binding.includeSearch.bg7.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(6).getStatus()==1){
                binding.includeSearch.bg7.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(6).getStatus()==2){
                binding.includeSearch.bg7.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg7.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 7 paints bg8; odd, so status 0 means bg_xgz2. After this block the first eight
            // entries, indices 0 to 7, have been read.
            if (bean.getTimes().get(7).getStatus()==0){
                binding.includeSearch.bg8.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(7).getStatus()==1){
                binding.includeSearch.bg8.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(7).getStatus()==2){
                binding.includeSearch.bg8.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg8.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 8 feeds bg9; even, so bg_xgz for status 0.
            if (bean.getTimes().get(8).getStatus()==0){
                binding.includeSearch.bg9.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(8).getStatus()==1){
                binding.includeSearch.bg9.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(8).getStatus()==2){
                binding.includeSearch.bg9.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                // Any status other than 0, 1 or 2 at index 8 still gives bg9 a colour, so no
                // background from a recycled row is left behind.
                binding.includeSearch.bg9.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 9 feeds bg10; odd, so bg_xgz2 for status 0. Two-digit cell names follow the
            // same index-plus-one rule: 9 + 1 = 10.
            if (bean.getTimes().get(9).getStatus()==0){
                binding.includeSearch.bg10.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(9).getStatus()==1){
                binding.includeSearch.bg10.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(9).getStatus()==2){
                binding.includeSearch.bg10.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg10.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 10 feeds bg11; even, so bg_xgz for status 0.
            if (bean.getTimes().get(10).getStatus()==0){
                binding.includeSearch.bg11.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(10).getStatus()==1){
                binding.includeSearch.bg11.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(10).getStatus()==2){
                binding.includeSearch.bg11.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg11.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 11 feeds bg12; odd, so a status 0 entry here draws bg_xgz2.
            if (bean.getTimes().get(11).getStatus()==0){
                binding.includeSearch.bg12.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(11).getStatus()==1){
                binding.includeSearch.bg12.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(11).getStatus()==2){
                binding.includeSearch.bg12.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg12.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 12 feeds bg13. Parity is index % 2: 12 % 2 = 0, so status 0 gives bg_xgz.
            if (bean.getTimes().get(12).getStatus()==0){
                binding.includeSearch.bg13.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(12).getStatus()==1){
                binding.includeSearch.bg13.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(12).getStatus()==2){
                binding.includeSearch.bg13.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg13.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 13 feeds bg14; 13 % 2 = 1, so status 0 gives bg_xgz2.
            if (bean.getTimes().get(13).getStatus()==0){
                binding.includeSearch.bg14.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(13).getStatus()==1){
                binding.includeSearch.bg14.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(13).getStatus()==2){
                binding.includeSearch.bg14.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg14.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 14 feeds bg15; even, so bg_xgz for status 0.
            if (bean.getTimes().get(14).getStatus()==0){
                binding.includeSearch.bg15.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(14).getStatus()==1){
                binding.includeSearch.bg15.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(14).getStatus()==2){
                binding.includeSearch.bg15.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg15.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 15 feeds bg16; odd. Sixteen of the 48 entries have been read once this block
            // finishes.
            if (bean.getTimes().get(15).getStatus()==0){
                binding.includeSearch.bg16.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(15).getStatus()==1){
                binding.includeSearch.bg16.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(15).getStatus()==2){
                binding.includeSearch.bg16.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg16.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 16 feeds bg17; even, so bg_xgz on status 0.
            if (bean.getTimes().get(16).getStatus()==0){
                binding.includeSearch.bg17.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(16).getStatus()==1){
                binding.includeSearch.bg17.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(16).getStatus()==2){
                binding.includeSearch.bg17.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg17.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 17 feeds bg18; odd, so bg_xgz2 on status 0.
            if (bean.getTimes().get(17).getStatus()==0){
                binding.includeSearch.bg18.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(17).getStatus()==1){
                binding.includeSearch.bg18.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(17).getStatus()==2){
                binding.includeSearch.bg18.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg18.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 18 feeds bg19; even, so bg_xgz on status 0.
            if (bean.getTimes().get(18).getStatus()==0){
                binding.includeSearch.bg19.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(18).getStatus()==1){
                binding.includeSearch.bg19.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(18).getStatus()==2){
                binding.includeSearch.bg19.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg19.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 19 feeds bg20; odd. A status of 2 here gives the #ffffe292 colour, exactly as
            // it does in cell bg1.
            if (bean.getTimes().get(19).getStatus()==0){
                binding.includeSearch.bg20.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(19).getStatus()==1){
                binding.includeSearch.bg20.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(19).getStatus()==2){
                binding.includeSearch.bg20.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg20.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 20 feeds bg21; even, so bg_xgz on status 0.
            if (bean.getTimes().get(20).getStatus()==0){
                binding.includeSearch.bg21.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(20).getStatus()==1){
                binding.includeSearch.bg21.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(20).getStatus()==2){
                binding.includeSearch.bg21.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg21.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 21 feeds bg22; odd, so bg_xgz2 on status 0.
            if (bean.getTimes().get(21).getStatus()==0){
                binding.includeSearch.bg22.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(21).getStatus()==1){
                binding.includeSearch.bg22.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(21).getStatus()==2){
                binding.includeSearch.bg22.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg22.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 22 feeds bg23; even, so bg_xgz on status 0.
            if (bean.getTimes().get(22).getStatus()==0){
                binding.includeSearch.bg23.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(22).getStatus()==1){
                binding.includeSearch.bg23.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(22).getStatus()==2){
                binding.includeSearch.bg23.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg23.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 23 feeds bg24; odd. This closes the first half of the cells, 24 of 48.
            if (bean.getTimes().get(23).getStatus()==0){
                binding.includeSearch.bg24.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(23).getStatus()==1){
                binding.includeSearch.bg24.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(23).getStatus()==2){
                binding.includeSearch.bg24.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg24.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 24 feeds bg25; even. The second half keeps the same alternation, starting
            // again with bg_xgz for status 0.
            if (bean.getTimes().get(24).getStatus()==0){
                binding.includeSearch.bg25.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(24).getStatus()==1){
                binding.includeSearch.bg25.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(24).getStatus()==2){
                binding.includeSearch.bg25.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg25.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 25 feeds bg26; odd, so bg_xgz2 on status 0.
            if (bean.getTimes().get(25).getStatus()==0){
                binding.includeSearch.bg26.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(25).getStatus()==1){
                binding.includeSearch.bg26.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(25).getStatus()==2){
                binding.includeSearch.bg26.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg26.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 26 feeds bg27; even, so bg_xgz on status 0.
            if (bean.getTimes().get(26).getStatus()==0){
                binding.includeSearch.bg27.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(26).getStatus()==1){
                binding.includeSearch.bg27.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(26).getStatus()==2){
                binding.includeSearch.bg27.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg27.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 27 feeds bg28; odd, so bg_xgz2 on status 0.
            if (bean.getTimes().get(27).getStatus()==0){
                binding.includeSearch.bg28.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(27).getStatus()==1){
                binding.includeSearch.bg28.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(27).getStatus()==2){
                binding.includeSearch.bg28.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg28.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 28 feeds bg29; even, so bg_xgz on status 0.
            if (bean.getTimes().get(28).getStatus()==0){
                binding.includeSearch.bg29.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(28).getStatus()==1){
                binding.includeSearch.bg29.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(28).getStatus()==2){
                binding.includeSearch.bg29.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg29.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 29 feeds bg30; odd, so bg_xgz2 for status 0.
            if (bean.getTimes().get(29).getStatus()==0){
                binding.includeSearch.bg30.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(29).getStatus()==1){
                binding.includeSearch.bg30.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(29).getStatus()==2){
                binding.includeSearch.bg30.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg30.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 30 feeds bg31; even, so bg_xgz for status 0.
            if (bean.getTimes().get(30).getStatus()==0){
                binding.includeSearch.bg31.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(30).getStatus()==1){
                binding.includeSearch.bg31.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(30).getStatus()==2){
                binding.includeSearch.bg31.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg31.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 31 feeds bg32; odd. Thirty-two cells are painted after this block.
            if (bean.getTimes().get(31).getStatus()==0){
                binding.includeSearch.bg32.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(31).getStatus()==1){
                binding.includeSearch.bg32.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(31).getStatus()==2){
                binding.includeSearch.bg32.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg32.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 32 feeds bg33; even, so bg_xgz for status 0.
            if (bean.getTimes().get(32).getStatus()==0){
                binding.includeSearch.bg33.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(32).getStatus()==1){
                binding.includeSearch.bg33.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(32).getStatus()==2){
                binding.includeSearch.bg33.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg33.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 33 feeds bg34; odd, so bg_xgz2 for status 0.
            if (bean.getTimes().get(33).getStatus()==0){
                binding.includeSearch.bg34.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(33).getStatus()==1){
                binding.includeSearch.bg34.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(33).getStatus()==2){
                binding.includeSearch.bg34.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg34.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 34 feeds bg35; even, so bg_xgz for status 0.
            if (bean.getTimes().get(34).getStatus()==0){
                binding.includeSearch.bg35.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(34).getStatus()==1){
                binding.includeSearch.bg35.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(34).getStatus()==2){
                binding.includeSearch.bg35.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg35.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 35 feeds bg36; odd. Status 1 here, as in every cell, sets the eight-digit
            // #fff1f1f1 colour.
            if (bean.getTimes().get(35).getStatus()==0){
                binding.includeSearch.bg36.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(35).getStatus()==1){
                binding.includeSearch.bg36.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(35).getStatus()==2){
                binding.includeSearch.bg36.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg36.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 36 feeds bg37; even, so bg_xgz for status 0.
            if (bean.getTimes().get(36).getStatus()==0){
                binding.includeSearch.bg37.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(36).getStatus()==1){
                binding.includeSearch.bg37.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(36).getStatus()==2){
                binding.includeSearch.bg37.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg37.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 37 feeds bg38; odd, so bg_xgz2 for status 0.
            if (bean.getTimes().get(37).getStatus()==0){
                binding.includeSearch.bg38.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(37).getStatus()==1){
                binding.includeSearch.bg38.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(37).getStatus()==2){
                binding.includeSearch.bg38.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg38.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 38 feeds bg39; even, so bg_xgz for status 0.
            if (bean.getTimes().get(38).getStatus()==0){
                binding.includeSearch.bg39.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(38).getStatus()==1){
                binding.includeSearch.bg39.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(38).getStatus()==2){
                binding.includeSearch.bg39.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg39.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 39 feeds bg40; odd. Forty entries have been read after this block.
            if (bean.getTimes().get(39).getStatus()==0){
                binding.includeSearch.bg40.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(39).getStatus()==1){
                binding.includeSearch.bg40.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(39).getStatus()==2){
                binding.includeSearch.bg40.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg40.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 40 feeds bg41; even, so bg_xgz for status 0.
            if (bean.getTimes().get(40).getStatus()==0){
                binding.includeSearch.bg41.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(40).getStatus()==1){
                binding.includeSearch.bg41.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(40).getStatus()==2){
                binding.includeSearch.bg41.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg41.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 41 feeds bg42; odd, so bg_xgz2 for status 0.
            if (bean.getTimes().get(41).getStatus()==0){
                binding.includeSearch.bg42.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(41).getStatus()==1){
                binding.includeSearch.bg42.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(41).getStatus()==2){
                binding.includeSearch.bg42.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg42.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 42 feeds bg43; even, so bg_xgz for status 0.
            if (bean.getTimes().get(42).getStatus()==0){
                binding.includeSearch.bg43.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(42).getStatus()==1){
                binding.includeSearch.bg43.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(42).getStatus()==2){
                binding.includeSearch.bg43.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg43.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 43 feeds bg44; odd, so bg_xgz2 for status 0.
            if (bean.getTimes().get(43).getStatus()==0){
                binding.includeSearch.bg44.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(43).getStatus()==1){
                binding.includeSearch.bg44.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(43).getStatus()==2){
                binding.includeSearch.bg44.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg44.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 44 feeds bg45; even, so bg_xgz for status 0.
            if (bean.getTimes().get(44).getStatus()==0){
                binding.includeSearch.bg45.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(44).getStatus()==1){
                binding.includeSearch.bg45.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(44).getStatus()==2){
                binding.includeSearch.bg45.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg45.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 45 feeds bg46; odd, so bg_xgz2 for status 0.
            if (bean.getTimes().get(45).getStatus()==0){
                binding.includeSearch.bg46.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(45).getStatus()==1){
                binding.includeSearch.bg46.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(45).getStatus()==2){
                binding.includeSearch.bg46.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg46.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 46 feeds bg47; even, so bg_xgz for status 0.
            if (bean.getTimes().get(46).getStatus()==0){
                binding.includeSearch.bg47.setBackgroundResource(R.drawable.bg_xgz);
            }else if (bean.getTimes().get(46).getStatus()==1){
                binding.includeSearch.bg47.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(46).getStatus()==2){
                binding.includeSearch.bg47.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                binding.includeSearch.bg47.setBackgroundColor(Color.parseColor("#50acf9"));
            }
            // Index 47 feeds bg48, the last cell, and is the highest index read: entries from
            // index 48 onward are never looked at. With a times list of only 47 entries, cells bg1
            // to bg47 would already be painted when this read of index 47 is attempted.
            if (bean.getTimes().get(47).getStatus()==0){
                binding.includeSearch.bg48.setBackgroundResource(R.drawable.bg_xgz2);
            }else if (bean.getTimes().get(47).getStatus()==1){
                binding.includeSearch.bg48.setBackgroundColor(Color.parseColor("#fff1f1f1"));
            }else if (bean.getTimes().get(47).getStatus()==2){
                binding.includeSearch.bg48.setBackgroundColor(Color.parseColor("#ffffe292"));
            }else {
                // Final fallback, for index 47 with any status outside 0 to 2; once this chain
                // finishes, all 48 cells have had their background set for this bean.
                binding.includeSearch.bg48.setBackgroundColor(Color.parseColor("#50acf9"));
            }
        }
    }
}
