/*
 * Adapts a list of BimariObject items to a ListView by inflating item_list_sick rows and filling
 * their two name TextViews from the item in the given typeface. getView reuses recycled rows
 * through a ViewHolder kept in each row's tag, so findViewById runs only when a row is first
 * inflated.
 */
package ir.draneRel.iranAdventure.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ir.draneRel.iranAdventure.R;
import ir.draneRel.iranAdventure.objects.BimariObject;

import java.util.ArrayList;

/**
 * Each row shows one item's Persian and English names.
 */
public class ListAdapterSick extends BaseAdapter {

	private ArrayList<BimariObject> array;
	private Context context;
	private Typeface font;

	public ListAdapterSick(Context context, ArrayList<BimariObject> array, Typeface font) {
		this.context = context;
		this.array = array;
		this.font = font;
	}

	@Override
	public int getCount() {
		return array.size();
	}

	@Override
	public Object getItem(int position) {
		return array.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the id and is not the item's database id, so a caller that
		// needs that id must read it from getItem.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_sick, parent, false);
			holder = new ViewHolder();

			holder.txtNameFa = convertView.findViewById(R.id.txtNameFa);
			holder.txtNameEn = convertView.findViewById(R.id.txtNameEn);

			convertView.setTag(holder);

		} else {
			// A recycled row always carries a holder, because every row this adapter inflates is
			// tagged before it is returned.
			holder = (ViewHolder) convertView.getTag();
		}

		holder.txtNameFa.setText(array.get(position).getNameFa());
		holder.txtNameEn.setText(array.get(position).getNameEn());

		holder.txtNameFa.setTypeface(font);
		holder.txtNameEn.setTypeface(font);

		return convertView;
	}

	private class ViewHolder {
		TextView txtNameFa, txtNameEn;
	}
}
