/**
 * MonsterFour
 */
public class MonsterFour extends Monsters
{
    
    /**
     * Uses B_MONSTER_3 like MonsterThree, but has only 4 life at speed 12.
     */
    public MonsterFour()
    {
        monsterScore = 500;
        monsterMoney = 70;
        monsterLife =4;
        monsterCurLife = monsterLife;
        monsterSpeed = 12;
        monsterCurSpeed = monsterSpeed;
        monsterImage = TeD_World.B_MONSTER_3;
    }
}
