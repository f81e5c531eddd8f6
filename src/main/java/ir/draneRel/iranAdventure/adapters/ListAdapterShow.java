/*
 * Adapter that shows each string in array as a row, with the title at the same index in items, and
 * reuses inflated rows through a view holder. getCount follows array only, so items must be at
 * least as long as array or getView will index past its end.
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

import java.util.ArrayList;

public class ListAdapterShow extends BaseAdapter {

	private ArrayList<String> array;
	private Context context;
	private Typeface font;
	private String[] items;
	
	public ListAdapterShow(Context context, ArrayList<String> array, String[] items, Typeface font) {
		this.context = context;
		this.array = array;
		this.font = font;
		this.items = items;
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
		// The position is used as the id, because the strings have no id of their own.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled row already carries its holder in its tag, so the lookups run only once per
		// inflated row.
		if (convertView ==null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_list_show, parent, false);
			holder = new ViewHolder();		
			
			holder.txtSickFa = convertView.findViewById(R.id.txtSickFa);
			holder.txtTitle = convertView.findViewById(R.id.txtTitrFa);
			
			convertView.setTag(holder);
			
		}else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		holder.txtSickFa.setText(array.get(position));
		holder.txtTitle.setText(items[position]);
		
		
		// The typeface is set on every bind, because these rows are inflated here and not through
		// BaseActivity.overrideFont.
		holder.txtTitle.setTypeface(font);
		holder.txtSickFa.setTypeface(font);
		
		return convertView;
	}
	
	private class ViewHolder{
		TextView txtSickFa, txtTitle;
	}
}
