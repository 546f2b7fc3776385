/**
 * MonsterThree
 */
public class MonsterThree extends Monsters
{
    /**
     * 40 life at speed 3; pays 50 money and 300 score when killed.
     */
    public MonsterThree()
    {
        monsterScore = 300;
        monsterMoney = 50;
        monsterLife = 40;
        monsterCurLife = monsterLife;
        monsterSpeed = 3;
        monsterCurSpeed = monsterSpeed;
        monsterImage = TeD_World.B_MONSTER_3;
    }
}
