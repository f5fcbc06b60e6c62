package coursedetails;

public final class ThunkLambda extends mj.l_2 implements lj.a_2 {
    public final lj.a_2<zi.n_2> callback;

    public ThunkLambda(lj.a_2<zi.n_2> function) {
        super(0);
        this.callback = function;
    }

    @Override
    public final Object a() {
        this.callback.a();
        return zi.n_2.a;
    }
}
