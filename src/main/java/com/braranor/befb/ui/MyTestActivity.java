/*
 * Shows a grid of remote images and opens the photo viewer on tap. onCreate binds the layout,
 * gives imageUrls to ImageGridAdapter and attaches GridItemClickListener, which reads the same
 * imageUrls array. It then picks a column count from the number of URLs. The adapter builds or
 * reuses one cell per position and has an ImageRequest from ImageRequestFactory load that
 * position's URL into it.
 */
package com.braranor.befb.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.braranor.befb.R;
import com.braranor.befb.app.MyApplication;
import com.braranor.befb.utils.image.ImageRequest;
import com.braranor.befb.utils.image.ImageRequestFactory;

public class MyTestActivity extends AppCompatActivity {

    @BindView(R.id.gridView)
    GridView gridView;

    /**
     * Shared with GridItemClickListener, which uses its length for the counter and passes the
     * array to the viewer, so grid positions and viewer positions match.
     */
    String[] imageUrls = {
            "http://d.hiphotos.baidu.com/image/h%3D300/sign=a6f5fec84d10b912a0c1f0fef3fcfcb5/42a98226cffc1e17e16635424090f603728de9ec.jpg",
            "http://e.hiphotos.baidu.com/image/h%3D300/sign=0d122e3130dbb6fd3a5be3263926aba6/8ad4b31c8701a18bdb1e8885972f07082938fe07.jpg",
            "http://e.hiphotos.baidu.com/image/h%3D300/sign=a9e671b9a551f3dedcb2bf64a4eff0ec/4610b912c8fcc3cef70d70409845d688d53f20f7.jpg",
            "http://g.hiphotos.baidu.com/image/h%3D300/sign=7eb5b3ce9bcad1c8cfbbfa274f3c67c4/83025aafa40f4bfbb5163db50d4f78f0f6361808.jpg",
            "http://f.hiphotos.baidu.com/image/h%3D300/sign=549d46e1526034a836e2be81fb1249d9/7c1ed21b0ef41bd560d627145fda81cb38db3d4d.jpg",
            "https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=843611319,840701380&fm=26&gp=0.jpg",
            "https://ss3.bdstatic.com/70cFv8Sh_Q1YnxGkpoWK1HF6hhy/it/u=3031465741,1688037732&fm=26&gp=0.jpg",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must follow setContentView, because binding looks up gridView in the inflated layout.
        ButterKnife.bind(this);
        Log.e("MyTestActivity", "onCreate: "+ MyApplication.getAppContext().getExternalCacheDir().getPath());

        ImageGridAdapter adapter = new ImageGridAdapter(this);
        // setUrls must run before setAdapter, because the grid may call getCount, which reads
        // urls.length, as soon as the adapter is attached.
        adapter.setUrls(imageUrls);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new GridItemClickListener(this));
        // One URL gives one column, two give two and more than two give three, so the seven URLs
        // here give three. With an empty array the default branch sets nothing and the grid keeps
        // its layout's column count.
        switch (imageUrls.length) {
            case 1:
                gridView.setNumColumns(1);
                break;
            case 2:
                gridView.setNumColumns(2);
                break;
            default:
                if(imageUrls.length > 2){
                    gridView.setNumColumns(3);
                }
                break;
        }
        adapter.notifyDataSetChanged();

    }
    public void picture(View view) {

    }

    /**
     * Serves one cell per URL and uses the position as the item id.
     */
    class ImageGridAdapter extends BaseAdapter {

        private Context context;
        private String[] urls;

        public ImageGridAdapter(Context context) {
            this.context = context;
        }
        public void setUrls(String[] urls) {
            this.urls = urls;
        }
        @Override
        public int getCount() {
            return this.urls.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            ViewHolder holder;

            // A recycled cell carries its ViewHolder in its tag, so the findViewById lookup runs
            // only when a cell is first inflated.
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.item_gridview, null);
                holder = new ViewHolder();
                holder.imageView = view.findViewById(R.id.img_item_grid);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            // A new request is built on every bind, including for recycled cells, so a reused
            // image view is pointed at the URL of its current position.
            ImageRequest imageRequest = ImageRequestFactory.create(context);
            imageRequest.setUrl(urls[i]);
            imageRequest.display(holder.imageView);
            return view;
        }
        class ViewHolder {
            ImageView imageView;
        }
    }
}
