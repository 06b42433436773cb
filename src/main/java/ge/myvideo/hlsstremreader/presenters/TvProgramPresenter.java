/*
 * Presents Program items as TV program cards. The name becomes the title, the formatted start time
 * becomes the subtitle, and the holder's bindProgram applies the state-dependent colors. Unbinding
 * clears the texts.
 */
package ge.myvideo.hlsstremreader.presenters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import az.myvideo.mobile.R;

import ge.myvideo.hlsstremreader.helpers.DateHelper;
import ge.myvideo.tv.library.datatype.Program;

import java.text.SimpleDateFormat;

public class TvProgramPresenter extends MVP.Presenter {

    /**
     * One formatter is used per presenter, with DateHelper's locale for the month name; for
     * example, a start of 5 March 14:30 prints as "5 March 14:30" in an English locale.
     * SimpleDateFormat is not thread-safe, so formatting must stay on one thread.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM HH:mm", DateHelper.locale);

    @Override
    public MVP.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createHolder(parent);
    }

    public TvProgramPresenter$ViewHolder createHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new TvProgramPresenter$ViewHolder(inflater.inflate(R.layout.cardview_tv_program, parent, false));
    }

    @Override
    public void onBindViewHolder(MVP.ViewHolder viewHolder, Object item) {
        Program program = (Program) item;
        TvProgramPresenter$ViewHolder holder = ((TvProgramPresenter$ViewHolder) viewHolder);
        holder.setTitle(program.getName());
        holder.setSubtitle(dateFormat.format(program.getStart()));
        holder.bindProgram(program);
    }

    @Override
    public void onUnbindViewHolder(MVP.ViewHolder viewHolder) {
        TvProgramPresenter$ViewHolder holder = ((TvProgramPresenter$ViewHolder) viewHolder);
        holder.clear();
    }


}
